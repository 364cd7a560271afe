// Plain stand-in for CameraX's CameraXExecutors.directExecutor (camera-* is not served): runs a
// command on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    private static final Executor DIRECT = Runnable::run;

    private DirectExecutors() {
    }

    public static Executor direct() {
        return DIRECT;
    }
}
