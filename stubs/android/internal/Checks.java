// Stand-in under an invented name for kotlin.jvm.internal.Intrinsics: hands on to it (compare of
// two Objects is areEqual, of two ints Intrinsics.compare); what it shares with checks.Checks is
// inherited.
package internal;

import kotlin.jvm.internal.Intrinsics;

public final class Checks extends checks.Checks {
    private Checks() {
    }

    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean compare(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
