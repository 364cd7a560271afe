// Stand-in under an R8 name for androidx.recyclerview.widget.RecyclerView.ViewHolder: it extends
// it; j is getBindingAdapterPosition.
package k1;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class c0_2 extends RecyclerView.ViewHolder {
    public c0_2(View itemView) {
        super(itemView);
    }

    public final int j() {
        return getBindingAdapterPosition();
    }
}
