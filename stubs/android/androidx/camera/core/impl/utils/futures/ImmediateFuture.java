// Stand-in for CameraX's ImmediateFuture (androidx.camera.core.impl.utils.futures, camera-core, not
// served here): a result that is already done, with a value or (kind 1) a failure; its
// ImmediateFailedFuture is the failed kind.
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.common.util.concurrent.ListenableFuture;

public class ImmediateFuture implements ListenableFuture<Object> {
    public static final ImmediateFuture NULL_RESULT = new ImmediateFuture((Object) null);

    private final Object value;
    private final Throwable error;

    ImmediateFuture(Object value) {
        this.value = value;
        this.error = null;
    }

    /**
     * kind is not kept; only the error is stored.
     */
    public ImmediateFuture(Throwable error, int kind) {
        this.value = null;
        this.error = error;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // An exception from the executor or the listener escapes this call here; CameraX's
        // ImmediateFuture catches such a RuntimeException and logs it.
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

    /** A future already failed with the given cause; its listeners run at once. */
    public static final class ImmediateFailedFuture extends ImmediateFuture {
        public ImmediateFailedFuture(Throwable cause, int kind) {
            super(cause, kind);
        }
    }
}
