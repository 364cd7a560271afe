/*
 * Gives a list row two background states: highlight paints a fixed opaque color over the whole
 * row, and unhighlight clears it back to transparent.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import helper.Highlightable;
import databinding.RowBinding;

/// List row holder whose background shows whether the row is highlighted.
public final class HighlightHolder extends ViewHolder implements Highlightable {
    public final RowBinding binding;

    public HighlightHolder(RowBinding binding) {
        // The row binding's root must be a LinearLayout or this cast throws ClassCastException;
        // the root becomes itemView, which both background methods repaint.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }

    @Override
    public final void highlight() {
        itemView.setBackgroundColor(0xFFCCCCCC);
    }

    @Override
    public final void unhighlight() {
        itemView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
    }
}
