// Stand-in under an invented name for kotlin.jvm.internal.Intrinsics: hands on to it; what it
// shares with checks.Checks is inherited.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class Checks extends checks.Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
