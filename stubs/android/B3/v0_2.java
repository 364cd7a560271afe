// Stand-in under an R8 name for the outlined end of a Kotlin data class's toString: A appends the
// last value and the suffix and returns the string.
package B3;

public final class v0_2 {
    private v0_2() {
    }

    public static String A(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
