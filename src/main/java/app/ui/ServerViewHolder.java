/*
 * Row holder built on its binding's root layout that gives drag feedback: onItemSelected sets a
 * fixed background color on the row, and onItemCleared sets it back to 0, which is fully
 * transparent.
 */
package app.ui;

import android.widget.LinearLayout;

import app.consent.ui.ConsentFormHandler;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.runtime.Checks;
import app.touch.Highlightable;

public final class ServerViewHolder extends ViewHolder implements Highlightable
{
    public final ConsentFormHandler binding;
    
    public ServerViewHolder(final ConsentFormHandler binding) {
        super((LinearLayout) binding.root);
        final LinearLayout root = (LinearLayout) binding.root;
        Checks.checkNotNullValue(root, "getRoot(...)");
        this.binding = binding;
    }
    
    @Override
    public final void onItemCleared() {
        this.itemView.setBackgroundColor(0);
    }
    
    @Override
    public final void onItemSelected() {
        this.itemView.setBackgroundColor(-3355444);
    }
}
