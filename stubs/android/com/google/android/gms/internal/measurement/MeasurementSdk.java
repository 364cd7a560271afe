// Stand-in under an R8 name for the play-services-measurement SDK core (not served): runs its
// tasks in order on one background thread; the user properties and events it is given go nowhere.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementSdk {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        worker.execute(task);
    }

    public void setUserProperty(String origin, String name, Object value) {
    }

    public void logEvent(String origin, String name, Bundle params) {
    }
}
