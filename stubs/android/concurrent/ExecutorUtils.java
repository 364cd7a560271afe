// Stand-in under an invented name for CameraX's executors helper (androidx.camera, not served here):
// directExecutor gives the one direct executor.
package concurrent;

import executor.DirectExecutor;

public final class ExecutorUtils {
    private static final DirectExecutor DIRECT = new DirectExecutor();

    private ExecutorUtils() {
    }

    public static DirectExecutor directExecutor() {
        return DIRECT;
    }
}
