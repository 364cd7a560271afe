// Stand-in under an invented name for CameraX's ImmediateFuture (camera-core, not served here): a
// result that is already done, with a value or (kind 1) a failure.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import listenable.PendingResult;

public class ImmediateResult implements PendingResult {
    public static final ImmediateResult NULL_RESULT = new ImmediateResult((Object) null);

    private final Object value;
    private final Throwable error;

    ImmediateResult(Object value) {
        this.value = value;
        this.error = null;
    }

    public ImmediateResult(Throwable error, int kind) {
        this.value = null;
        this.error = error;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
