// Stand-in under an invented name for the stack-trace trimming of Kotlin's null checks
// (kotlin.jvm.internal.Intrinsics.sanitizeStackTrace, which is not public, so it cannot be handed on to).
package nullcheck;

import java.util.Arrays;

public final class NullChecks {
    private NullChecks() {
    }

    /** Drops every frame up to and including the last frame of the named class. */
    public static <T extends Throwable> T trimStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }
}
