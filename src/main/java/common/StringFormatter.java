/*
 * Plain concatenation, so a null prefix or a null value appears as "null".
 */
package common;

/** Joins a prefix and a value. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
