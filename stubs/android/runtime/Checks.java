// Stand-in under an invented name for kotlin.jvm.internal.Intrinsics: hands on to it; what it
// shares with checks.Checks is inherited.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks extends checks.Checks {
    private Checks() {
    }

    public static void parameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void valueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
