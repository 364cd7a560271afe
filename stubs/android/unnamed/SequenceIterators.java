// Stand-in under an invented name for Kotlin's sequence iterator builder
// (kotlin.sequences.SequencesKt.iterator) as chunked uses it: hands on to the stdlib's windowed
// iterator.
package unnamed;

import java.util.Iterator;

public final class SequenceIterators {
    private SequenceIterators() {
    }

    public static Iterator iterator(ChunkedBlock block) {
        return block.windows();
    }
}
