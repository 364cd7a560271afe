// Stand-in under an R8 name for Kotlin's string-template helper: appends the four parts in order.
package S0;

public final class W_2 {
    private W_2() {
    }

    public static void t(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
