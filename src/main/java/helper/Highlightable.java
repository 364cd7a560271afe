/*
 * Contract for a row view that turns its drag highlight on and off.
 */
package helper;

/** A list row that the drag helper highlights while it is being moved. */
public interface Highlightable {
    void highlight();

    void unhighlight();
}
