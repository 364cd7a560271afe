/*
 * Handles transaction code 2 by reading one UploadBatches parcelable and passing it to
 * onUploadBatches. That method logs the batch count, stores the object in the shared
 * AtomicReference and wakes all threads waiting on it. The owner client is used only to reach its
 * host's logger.
 */
package app.lifecycle;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends com.google.android.gms.internal.measurement.x_2 implements UploadBatchesCallback {
    public final AtomicReference resultRef;
    public final MeasurementServiceClient owner;

    public UploadBatchesCallbackStub(MeasurementServiceClient outer, AtomicReference atomicRef) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultRef = atomicRef;
        this.owner = outer;
    }

    @Override
    public final void onUploadBatches(UploadBatches uploadBatches) {
        AtomicReference atomicRef = this.resultRef;
        synchronized (atomicRef) {
            MeasurementHost host = (MeasurementHost) this.owner.host;
            MeasurementLogger logger = host.logger;
            MeasurementHost.checkActive(logger);
            // Logging runs before set and notifyAll, all under the reference's lock, so waiters
            // wake only after the count is logged.
            logger.verbose.logValue(uploadBatches.batches.size(), "[sgtm] Got upload batches from service. count");
            atomicRef.set(uploadBatches);
            atomicRef.notifyAll();
        }
    }

    @Override
    public final boolean N(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            UploadBatches uploadBatches = (UploadBatches) com.google.android.gms.internal.measurement.y_2.a(parcel, UploadBatches.CREATOR);
            com.google.android.gms.internal.measurement.y_2.b(parcel);
            onUploadBatches(uploadBatches);
        } else {
            // Other codes return false without reading the parcel.
            return false;
        }
        return true;
    }
}
