// Stand-in under an invented name for androidx.recyclerview.widget.RecyclerView.Adapter over
// RecyclerView.ViewHolder; observable stands for the adapter's data observable (its notify calls).
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Observable observable = new Observable();

    public final class Observable {
        public void notifyItemMoved(int fromPosition, int toPosition) {
            BaseHolder.this.notifyItemMoved(fromPosition, toPosition);
        }

        public void notifyChanged() {
            BaseHolder.this.notifyDataSetChanged();
        }
    }
}
