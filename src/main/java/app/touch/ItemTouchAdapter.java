/*
 * Declares a callback for moving a row from one adapter position to another, and a clear callback.
 */
package app.touch;

/** An adapter whose rows can be dragged to a new place. */
public interface ItemTouchAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemClear();
}
