// Stand-in under an invented name for Kotlin's CharSequence.isBlank (kotlin.text.StringsKt):
// hands on to it.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
