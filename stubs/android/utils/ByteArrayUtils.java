// Stand-in under an invented name for kotlin.collections.ArraysKt: asList hands on.
package utils;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
