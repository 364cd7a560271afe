// Stand-in under an invented name for CameraX's Futures.CallbackListener (camera-core, not served
// here): once the future is done, hands its value or failure to the callback.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import helpers.CompleterCallback;

public final class CallbackRunnable implements Runnable {
    private final int kind;
    private final Future<?> future;
    private final CompleterCallback callback;

    public CallbackRunnable(int kind, Future<?> future, CompleterCallback callback) {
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
            callback.onFailure(e.getCause());
            return;
        } catch (Throwable t) {
            callback.onFailure(t);
            return;
        }
        callback.onSuccess(value);
    }
}
