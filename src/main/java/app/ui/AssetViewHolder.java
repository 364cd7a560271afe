/*
 * Holds one asset row: the binding's root LinearLayout becomes the item view, and the binding is
 * kept so binds reach child views without lookups.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.AssetItemBinding;

public final class AssetViewHolder extends RecyclerView.ViewHolder {
    public final AssetItemBinding binding;

    public AssetViewHolder(AssetItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
