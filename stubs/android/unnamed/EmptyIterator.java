// Stand-in under an invented name for Kotlin's kotlin.collections.EmptyIterator: hands on to it.
package unnamed;

import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator INSTANCE = kotlin.collections.EmptyIterator.INSTANCE;

    private EmptyIterator() {
    }
}
