// Stand-in under an invented name for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package app.recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
