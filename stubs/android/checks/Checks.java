// Stand-in under an invented name for Kotlin's null checks (kotlin.jvm.internal.Intrinsics):
// each member hands on to the real one.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
