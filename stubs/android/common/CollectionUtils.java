// Stand-in under an invented name for kotlin.collections.CollectionsKt.collectionSizeOrDefault
// (default 10), handed on.
package common;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
