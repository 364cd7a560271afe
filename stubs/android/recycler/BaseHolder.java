// Stand-in under an invented name for androidx.recyclerview.widget.RecyclerView.Adapter over
// ItemHolder: it extends it through k1.D_2, its R8 name (a_3 is the data observable there).
package recycler;

public abstract class BaseHolder extends k1.D_2<ItemHolder> {
}
