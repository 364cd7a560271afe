// Stand-in under an R8 name for kotlin.text.StringsKt: n0 is trim, P is contains, Y is isBlank;
// each hands on to the real one.
package T6;

import kotlin.text.StringsKt;

public final class g {
    private g() {
    }

    public static CharSequence n0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean P(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean Y(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
