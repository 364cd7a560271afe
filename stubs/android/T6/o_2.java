// Stand-in under an R8 name for kotlin.text.StringsKt (its JVM part): M is replace and J is equals
// (either side may be null), handed on.
package T6;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    public static String M(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean J(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
