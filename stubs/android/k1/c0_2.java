// Stand-in under an R8 name for androidx.recyclerview.widget.RecyclerView.ViewHolder: it extends
// it (through recycler.ItemHolder, its other invented name); j is getBindingAdapterPosition.
package k1;

import android.view.View;

public abstract class c0_2 extends recycler.ItemHolder {
    public c0_2(View itemView) {
        super(itemView);
    }

    public final int j() {
        return getBindingAdapterPosition();
    }
}
