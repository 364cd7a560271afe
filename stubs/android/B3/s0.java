// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): its worker; D runs a task on the worker thread.
package B3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class s0 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void D(Runnable task) {
        worker.execute(task);
    }
}
