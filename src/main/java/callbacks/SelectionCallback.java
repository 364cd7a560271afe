package callbacks;

/** Told which item of a list was selected (i gets the item). */
public interface SelectionCallback extends S6.j {
}
