// Stand-in under an invented name for CameraX's CameraXExecutors (camera-core, not served here):
// directExecutor runs a task on the calling thread.
package threads;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    private static final Executor DIRECT = Runnable::run;

    private ExecutorProvider() {
    }

    public static Executor directExecutor() {
        return DIRECT;
    }
}
