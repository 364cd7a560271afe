/*
 * Contract for an adapter whose rows are reordered by dragging: onItemMove is called at each step
 * and onItemMoveCompleted once at the end.
 */
package helper;

/**
 * A list adapter whose rows can be dragged: each step of a drag moves one row, and the end of the
 * drag is reported once.
 */
public interface DraggableAdapter {
    void onItemMove(int from, int to);

    void onItemMoveCompleted();
}
