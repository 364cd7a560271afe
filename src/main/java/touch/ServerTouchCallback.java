/*
 * Connects ItemTouchHelper to the server list's ItemTouchAdapter. Rows can be dragged but not
 * swiped, each step of a drag reaches onItemMove with the two adapter positions, and onItemClear
 * runs once the dragged row is released.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.touch.ItemTouchAdapter;

/** Long-press drag of the server rows; each move goes to the adapter, which saves the new order. */
public final class ServerTouchCallback extends ItemTouchHelper.Callback {
    private final ItemTouchAdapter adapter;

    public ServerTouchCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags allow all four directions; swipe flags of 0 turn swiping off, so onSwiped is
        // never called.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // Returning true tells ItemTouchHelper the move took place, so it keeps tracking the drag
        // from the new position.
        adapter.onItemMove(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after super has reset the row's view, once per finished drag.
        adapter.onItemClear();
    }
}
