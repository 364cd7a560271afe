// Stand-in under an invented name for androidx.recyclerview.widget.RecyclerView.ViewHolder: it
// extends it.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
