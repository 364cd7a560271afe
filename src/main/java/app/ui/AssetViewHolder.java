package app.ui;

import android.widget.LinearLayout;

import views.AssetItemBinding;

/**
 * Row holder whose item view is the binding's root LinearLayout.
 */
public final class AssetViewHolder extends k1.c0_2 {
    public final AssetItemBinding binding;

    public AssetViewHolder(AssetItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
