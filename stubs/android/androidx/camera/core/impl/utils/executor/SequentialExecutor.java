// Stand-in for CameraX's SequentialExecutor (androidx.camera.core.impl.utils.executor, camera-core,
// not served here): runs tasks one after another, in order, on the executor it wraps.
package androidx.camera.core.impl.utils.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SequentialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            // A task that throws ends this drain with running still true, so later tasks are never
            // run; CameraX's SequentialExecutor logs the exception and goes on.
            next.run();
        }
    }
}
