// Stand-in under an invented name for kotlin.ResultKt.throwOnFailure: hands on to it.
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
