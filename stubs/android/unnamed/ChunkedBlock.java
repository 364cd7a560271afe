// Stand-in under an invented name for the suspend block behind Kotlin's Iterable.chunked(4) on a
// list without random access (kotlin.collections.SlidingWindowKt.windowedIterator): hands on to it.
package unnamed;

import java.util.Iterator;

import kotlin.collections.SlidingWindowKt;

public final class ChunkedBlock {
    public final Iterator source;

    public ChunkedBlock(Iterator source, Object continuation) {
        this.source = source;
    }

    /** Rows of four in order, the last one shorter, as chunked(4) gives them. */
    Iterator windows() {
        return SlidingWindowKt.windowedIterator(source, 4, 4, true, false);
    }
}
