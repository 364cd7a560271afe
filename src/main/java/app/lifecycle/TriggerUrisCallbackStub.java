/*
 * Handles transaction code 2 by reading a typed TriggerUri list from the parcel and passing it to
 * onTriggerUris. That method stores the list in the shared AtomicReference and wakes every thread
 * waiting on it.
 */
package app.lifecycle;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends com.google.android.gms.internal.measurement.x_2 implements TriggerUrisCallback {
    public final AtomicReference resultRef;

    public TriggerUrisCallbackStub(AtomicReference atomicRef) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.resultRef = atomicRef;
    }

    @Override
    public final void onTriggerUris(List list) {
        AtomicReference atomicRef = this.resultRef;
        synchronized (atomicRef) {
            // Setting the list and calling notifyAll share the lock, so a woken waiter sees the
            // new list.
            atomicRef.set(list);
            atomicRef.notifyAll();
        }
    }

    @Override
    public final boolean N(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            ArrayList list = parcel.createTypedArrayList(TriggerUri.CREATOR);
            com.google.android.gms.internal.measurement.y_2.b(parcel);
            onTriggerUris(list);
        } else {
            // Other codes return false without reading the parcel.
            return false;
        }
        return true;
    }
}
