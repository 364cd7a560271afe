// Stand-in under an R8 name for RecyclerView's AdapterDataObservable (package-private there): it
// hands the notices on to its adapter; c is notifyItemMoved, d is notifyItemRangeChanged.
package k1;

import androidx.recyclerview.widget.RecyclerView;

public final class E_2 {
    private final RecyclerView.Adapter<?> adapter;

    public E_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void c(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    public void d(int positionStart, int itemCount, Object payload) {
        adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }
}
