// Stand-in under an invented name for kotlin.sequences.Sequence (a constrained-once sequence over
// an Iterable): hands on.
package sequences;

import java.util.Iterator;

public final class ItemList implements Iterable<Object> {
    private final Iterable<Object> source;

    public ItemList(Iterable<Object> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }
}
