// Stand-in for kotlin.Result's exceptionOrNull, which Java cannot call by its mangled name: for a
// result value that ResultKt.createFailure may have made.
package result;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
