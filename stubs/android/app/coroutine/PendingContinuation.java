// Stand-in under an invented name for kotlinx.coroutines' CancellableContinuation: hands on to it;
// isDone is isCompleted.
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public class PendingContinuation {
    private final CancellableContinuation<Object> continuation;

    public PendingContinuation(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public boolean isDone() {
        return continuation.isCompleted();
    }

    public void resume(Object value, Function1<? super Throwable, Unit> onCancellation) {
        continuation.resume(value, onCancellation);
    }
}
