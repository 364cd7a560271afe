// Stand-in under an invented name for kotlin.sequences.SequencesKt.asSequence(Iterator): hands on.
package sequences;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Object asSequence(Object source) {
        return new ItemList((Iterable<Object>) source);
    }
}
