// Stand-in under an invented name for Kotlin's string concatenation of a prefix and a number
// (the same as app.lifecycle.ParameterUtils.concatLong).
package format;

public final class HashUtils {
    private HashUtils() {
    }

    public static String suffixFor(int value, String prefix) {
        return prefix + value;
    }
}
