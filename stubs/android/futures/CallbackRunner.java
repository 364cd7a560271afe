// Stand-in under an invented name for CameraX's Futures callback listener (androidx.camera, not
// served here; kind 0): when the future is done it tells the callback its value or its failure.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import tasks.TaskCallback;

public final class CallbackRunner implements Runnable {
    private final int kind;
    private final Future<?> future;
    private final TaskCallback callback;

    public CallbackRunner(int kind, Future<?> future, TaskCallback callback) {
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
        } catch (InterruptedException | RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
