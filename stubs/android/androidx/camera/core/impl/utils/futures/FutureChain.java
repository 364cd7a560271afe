// Stand-in for CameraX's FutureChain (androidx.camera.core.impl.utils.futures, camera-core, not
// served here): a future result that hands on to the one it wraps; onDone is addListener.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * CameraX's FutureChain also offers transform, transformAsync and addCallback, while this stub
 * only passes the ListenableFuture methods through to the wrapped future.
 */
public class FutureChain implements ListenableFuture<Object> {
    private final ListenableFuture<?> future;

    public FutureChain(ListenableFuture<?> future) {
        this.future = future;
    }

    public static FutureChain from(ListenableFuture<Object> future) {
        return future instanceof FutureChain ? (FutureChain) future : new FutureChain(future);
    }

    public void onDone(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
