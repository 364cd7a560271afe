// Stand-in under an invented name for CameraX's Futures callback listener (androidx.camera, not
// served here; kind 0): CallbackRunnable under the name ResponseHandler uses.
package futures;

import java.util.concurrent.Future;

import tasks.TaskCallback;

public final class CallbackRunner extends CallbackRunnable {
    public CallbackRunner(int kind, Future<?> future, TaskCallback callback) {
        super(kind, future, callback);
    }
}
