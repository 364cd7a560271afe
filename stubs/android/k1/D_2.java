// Stand-in under an R8 name for androidx.recyclerview.widget.RecyclerView.Adapter: it extends it;
// c is getItemCount, g is onBindViewHolder, h is onCreateViewHolder, and a_3 (its observable) hands
// the change notices on to the adapter. A subclass overrides either the R8 names or the real ones.
package k1;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class D_2<VH extends c0_2> extends RecyclerView.Adapter<VH> {
    public final E_2 a_3 = new E_2(this);

    public int c() {
        throw new AbstractMethodError("getItemCount");
    }

    public void g(VH holder, int position) {
        throw new AbstractMethodError("onBindViewHolder");
    }

    public VH h(ViewGroup parent, int viewType) {
        throw new AbstractMethodError("onCreateViewHolder");
    }

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        g(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }
}
