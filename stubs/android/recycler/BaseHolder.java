// Stand-in under an invented name for androidx.recyclerview.widget.RecyclerView.Adapter over
// ItemHolder: it extends it; a_3 is its data observable (k1.E_2) for change notices.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder extends RecyclerView.Adapter<ItemHolder> {
    public final k1.E_2 a_3 = new k1.E_2(this);
}
