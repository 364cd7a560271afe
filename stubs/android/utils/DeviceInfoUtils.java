// Stand-in under an invented name for kotlin.collections.CollectionsKt: listOf(array) hands on.
package utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
