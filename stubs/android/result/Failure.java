// Stand-in under an invented name for kotlin.Result.Failure (internal there): the failed outcome of
// runCatching, holding its exception.
package result;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
