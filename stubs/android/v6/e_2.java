// Stand-in under an R8 name for kotlin.Result's exceptionOrNull: a is it, for a result value that
// ResultKt.createFailure may have made.
package v6;

public final class e_2 {
    private e_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
