// Stand-in under an invented name for Kotlin's Iterable.joinToString with default arguments
// (kotlin.collections.CollectionsKt.joinToString$default): hands on to it.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionText {
    private CollectionText() {
    }

    /**
     * The mask marks the arguments left to their defaults, as Kotlin's $default bridge does: bit 1
     * prefix, 2 postfix, 3 limit, 4 truncated, 5 transform.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                "...",
                (mask & 32) != 0 ? null : transform);
    }
}
