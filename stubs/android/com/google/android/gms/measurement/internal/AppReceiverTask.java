// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): the task its app receiver hands to the worker (6: triggers available, 7: batches
// available); running it logs which.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class AppReceiverTask implements Runnable {
    private final Object owner;
    private final int kind;

    public AppReceiverTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.v("FA", (kind == 6 ? "triggers" : "batches") + " available for " + owner);
    }
}
