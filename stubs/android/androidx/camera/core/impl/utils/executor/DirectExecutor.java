// Stand-in for CameraX's DirectExecutor (androidx.camera.core.impl.utils.executor, camera-core, not
// served here): it runs a task on the calling thread.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
