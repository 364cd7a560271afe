// Stand-in for CameraX's CameraXExecutors (androidx.camera.core.impl.utils.executor, camera-core,
// not served here): directExecutor gives the one direct executor, which runs a command on the
// calling thread.
package androidx.camera.core.impl.utils.executor;

public final class CameraXExecutors {
    private static final DirectExecutor DIRECT = new DirectExecutor();

    private CameraXExecutors() {
    }

    public static DirectExecutor directExecutor() {
        return DIRECT;
    }
}
