package callbacks;

/** Told which item of a list was selected (invoke gets the item). */
public interface SelectionCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
