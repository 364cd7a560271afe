// Stand-in under an invented name for CameraX's direct executor (androidx.camera, not served here):
// it runs a task on the calling thread.
package executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
