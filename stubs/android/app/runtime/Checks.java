// Stand-in under an invented name for kotlin.jvm.internal.Intrinsics: hands on to it; what it
// shares with checks.Checks is inherited.
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks extends checks.Checks {
    private Checks() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static boolean compare(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
