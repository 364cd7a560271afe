// Plain stand-in for the play-services-measurement worker (not served): runs scheduled tasks in
// order on one background thread.
package app.lifecycle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerScheduler {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void schedule(Runnable task) {
        worker.execute(task);
    }
}
