/*
 * Abstract base that only hands the row view to ViewHolder, so both row holders share one type.
 */
package app.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/** A row of the main screen's server list: a server or the trailing spacer. */
public abstract class ServerHolder extends ViewHolder {
    public ServerHolder(View itemView) {
        super(itemView);
    }
}
