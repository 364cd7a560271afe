// Stand-in under an R8 name for androidx.recyclerview.widget.RecyclerView.Adapter: it extends it;
// c is getItemCount, f is notifyDataSetChanged, g is onBindViewHolder (also for its R8 holder
// c0_2), h is onCreateViewHolder, and a_3 (its observable) hands the change notices on to the
// adapter. A subclass overrides either the R8 names or the real ones.
package k1;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class D_2<VH extends recycler.ItemHolder> extends RecyclerView.Adapter<VH> {
    public final E_2 a_3 = new E_2(this);

    public final void f() {
        notifyDataSetChanged();
    }

    public int c() {
        throw new AbstractMethodError("getItemCount");
    }

    public void g(VH holder, int position) {
        if (holder instanceof c0_2) g((c0_2) holder, position);
        else throw new AbstractMethodError("onBindViewHolder");
    }

    public void g(c0_2 holder, int position) {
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
