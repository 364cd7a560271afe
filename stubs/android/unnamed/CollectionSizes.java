// Stand-in under an invented name for Kotlin's collectionSizeOrDefault
// (kotlin.collections.CollectionsKt): hands on to it.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
