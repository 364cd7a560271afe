// Stand-in under an invented name for CameraX's Futures.CallbackListener (camera-core, not served
// here): once the future is done, hands its value or failure to the callback.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class CallbackRunnable implements Runnable {
    private final int kind;
    private final Future<?> future;
    private final FutureCallback callback;

    public CallbackRunnable(int kind, Future<?> future, FutureCallback callback) {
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
