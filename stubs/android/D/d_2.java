// Stand-in under an R8 name for kotlin.ResultKt: y is throwOnFailure, handed on.
package D;

import kotlin.ResultKt;

public final class d_2 {
    private d_2() {
    }

    public static void y(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
