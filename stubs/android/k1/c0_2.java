// Stand-in under an R8 name for androidx.recyclerview.widget.RecyclerView.ViewHolder: it extends
// it (through recycler.ItemHolder, its other invented name); j is getBindingAdapterPosition, X is
// itemView.
package k1;

import android.view.View;

public abstract class c0_2 extends recycler.ItemHolder {
    public final View X;

    public c0_2(View itemView) {
        super(itemView);
        this.X = itemView;
    }

    public final int j() {
        return getBindingAdapterPosition();
    }
}
