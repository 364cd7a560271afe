// Stand-in for CameraX's Futures helpers (androidx.camera.core.impl.utils.futures, camera-core, not
// served here): nonCancellable gives a view of a future that a cancel does not reach; propagate sets
// a future's outcome on a completer when it is done (a cancelled completer cancels the future when
// asked); immediateFuture and transformAsync; CallbackListener hands a done future's value or
// failure to its callback.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Futures {
    private Futures() {
    }

    public static ListenableFuture<Object> immediateFuture(Object value) {
        return new ImmediateFuture(value);
    }

    /** Once start is done, applies function to its value on executor; the result follows the future function returns. */
    public static FutureChain transformAsync(FutureChain start, AsyncFunction function, Executor executor) {
        ResolvableFuture<Object> result = ResolvableFuture.create();
        // Cancelling the returned chain does not reach start here, whereas CameraX's
        // transformAsync also cancels its input.
        start.addListener(() -> {
            try {
                result.setFuture(function.apply(start.get()));
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return new FutureChain(result);
    }

    public static ListenableFuture<Object> nonCancellable(ListenableFuture<Object> future) {
        // Here cancel always returns false and the view never reports being cancelled. CameraX's
        // nonCancellable returns an already-done future itself, and otherwise returns a future
        // that can be cancelled but does not pass the cancel on.
        return new ListenableFuture<Object>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.addListener(listener, executor);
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
        };
    }

    public static void propagate(boolean propagateCancel, ListenableFuture future, CallbackToFutureAdapter.Completer completer, Executor executor) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancel) {
            // The cancel listener runs on the given executor here; CameraX's propagate runs it on
            // the direct executor.
            completer.addCancellationListener(() -> future.cancel(true), executor);
        }
    }

    /** Once the future is done, hands its value or failure to the callback. */
    public static class CallbackListener implements Runnable {
        /**
         * kind is stored but never read.
         */
        private final int kind;
        private final Future<?> future;
        private final FutureCallback callback;

        public CallbackListener(int kind, Future<?> future, FutureCallback callback) {
            this.kind = kind;
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause() != null ? e.getCause() : e);
                return;
            } catch (Throwable t) {
                callback.onFailure(t);
                return;
            }
            callback.onSuccess(value);
        }
    }
}
