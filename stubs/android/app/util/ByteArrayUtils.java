// Stand-in under an invented name for kotlin.collections.ArraysKt: hands on to it (asList).
package app.util;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
