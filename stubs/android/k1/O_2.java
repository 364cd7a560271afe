// Stand-in under an R8 name for androidx.recyclerview.widget.RecyclerView.OnScrollListener: it
// extends it; a is onScrollStateChanged and b is onScrolled.
package k1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class O_2 extends RecyclerView.OnScrollListener {
    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
