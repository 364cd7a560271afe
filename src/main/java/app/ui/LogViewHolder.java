/*
 * Holds the bound views for one log row, with the row's root layout serving as the recycled item
 * view.
 */
package app.ui;

import android.widget.LinearLayout;

import layouts.LogItemBinding;
import recycler.RowHolder;

public final class LogViewHolder extends RowHolder {
    public final LogItemBinding binding;

    public LogViewHolder(LogItemBinding logItemBinding) {
        super((LinearLayout) logItemBinding.root);
        this.binding = logItemBinding;
    }
}
