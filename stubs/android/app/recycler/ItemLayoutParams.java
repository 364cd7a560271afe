// Stand-in under an invented name for androidx.recyclerview.widget.RecyclerView.LayoutParams.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
