// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): its worker; execute runs a task on the worker thread.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementWorker {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        worker.execute(task);
    }
}
