// Plain stand-in for a play-services-measurement task (not served): records, on the worker, the
// referrer an activity was opened with.
package app.lifecycle;

import android.net.Uri;

public final class ReferrerTask implements Runnable {
    private final ActivityLifecycleHandler handler;
    private final boolean firstCreate;
    private final Uri data;
    private final String source;
    private final String referrer;

    public ReferrerTask(ActivityLifecycleHandler handler, boolean firstCreate, Uri data, String source, String referrer) {
        this.handler = handler;
        this.firstCreate = firstCreate;
        this.data = data;
        this.source = source;
        this.referrer = referrer;
    }

    @Override
    public void run() {
        MeasurementService service = ((MeasurementClient) handler.target).service;
        service.referrerStore.record(new ReferrerStore.Entry(firstCreate, data, source, referrer));
    }
}
