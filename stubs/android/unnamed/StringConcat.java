// Stand-in under an invented name for the outlined string concatenation of Kotlin's string
// templates (kotlin.jvm.internal.Intrinsics.stringPlus): hands on to it.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return Intrinsics.stringPlus(Intrinsics.stringPlus(first, second), third);
    }
}
