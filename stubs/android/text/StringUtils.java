// Stand-in under an invented name for kotlin.text.StringsKt (TEMPORARY minimal version: the member
// DelayTestTask calls; the coordinator merges it with the names helper's). Hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String substringAfter(String value, String delimiter) {
        return StringsKt.substringAfter(value, delimiter, value);
    }
}
