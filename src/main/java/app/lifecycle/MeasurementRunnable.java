/*
 * Packages one of three jobs as a Runnable; the constructor that built it picks the job and
 * records it in taskType. Tasks 0 and 1 ask the client's measurement service for user properties.
 * Task 0 turns them into a Bundle and always answers a callback. Task 1 stores the raw list in an
 * AtomicReference under that reference's lock and then wakes a waiting thread. Task 2 only unpacks
 * its stored arguments and forwards them to a call on the holder. The six object fields mean
 * different things for each task, so run() casts them back case by case.
 */
package app.lifecycle;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.BE;
import com.google.android.gms.internal.ads.SF;
import com.google.android.gms.internal.ads.YF;
import com.google.android.gms.internal.ads.bG;
import com.google.android.gms.internal.ads.jE;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementRunnable implements Runnable {
    // Selects which task run() performs
    public final int taskType;
    /**
     * firstArg and secondArg are the two property query strings for tasks 0 and 1, but they hold
     * the holder and the pair for task 2.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object extra;
    public final boolean flag;
    /**
     * target is the callback, the AtomicReference or the data object, and owner is the client or
     * the IOException, depending on the task.
     */
    public final Object target;
    public final Object owner;

    // Loads user properties and hands them to the callback as a bundle
    public MeasurementRunnable(MeasurementServiceClient outer, String str1, String str2, AppMetadata bundle,
                               boolean flag, com.google.android.gms.internal.measurement.L_2 callback) {
        this.taskType = 0;
        this.firstArg = str1;
        this.secondArg = str2;
        this.extra = bundle;
        this.flag = flag;
        this.target = callback;
        this.owner = outer;
    }

    // Loads user properties into the reference and wakes up the waiting thread
    public MeasurementRunnable(MeasurementServiceClient outer, AtomicReference atomicRef, String str1, String str2,
                               AppMetadata bundle, boolean flag) {
        this.taskType = 1;
        this.target = atomicRef;
        this.firstArg = str1;
        this.secondArg = str2;
        this.extra = bundle;
        this.flag = flag;
        this.owner = outer;
    }

    /**
     * Sets taskType 2; here owner carries an IOException rather than a client, and run() casts it
     * back before forwarding it.
     */
    public MeasurementRunnable(jE holder, Pair pair, SF info, YF data, IOException error, boolean flag) {
        this.taskType = 2;
        this.firstArg = holder;
        this.secondArg = pair;
        this.extra = info;
        this.target = data;
        this.owner = error;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                MeasurementServiceClient outer0 = (MeasurementServiceClient) this.owner;
                com.google.android.gms.internal.measurement.L_2 callback = (com.google.android.gms.internal.measurement.L_2) this.target;
                String str1_0 = (String) this.firstArg;
                String str2_0 = (String) this.secondArg;
                MeasurementHost host = (MeasurementHost) outer0.host;
                // Starts empty so the finally block has something to send when the service is
                // missing or the call fails.
                Bundle bundle = new Bundle();
                try {
                    MeasurementService service = outer0.service;
                    if (service != null) {
                        AppMetadata metadata = (AppMetadata) this.extra;
                        List properties = service.getUserProperties(str1_0, str2_0, this.flag, metadata);
                        Bundle result = new Bundle();
                        // A null list leaves result empty instead of failing.
                        if (properties != null) {
                            for (Object item : properties) {
                                UserAttribute attribute = (UserAttribute) item;
                                String value = attribute.stringValue;
                                String key = attribute.name;
                                // Each attribute contributes only its first non-null value,
                                // checked as string, then long, then double. For example, a string
                                // "a" with long 5 stores just "a", and an attribute with all three
                                // null adds no key.
                                if (value != null) {
                                    result.putString(key, value);
                                } else {
                                    Long l = attribute.longValue;
                                    if (l != null) {
                                        result.putLong(key, l.longValue());
                                    } else {
                                        Double d = attribute.doubleValue;
                                        if (d != null) {
                                            result.putDouble(key, d.doubleValue());
                                        }
                                    }
                                }
                            }
                        }
                        bundle = result;
                        // Reached only after getUserProperties returned without a RemoteException.
                        outer0.onServiceCalled();
                    } else {
                        MeasurementLogger logger = host.logger;
                        MeasurementHost.checkActive(logger);
                        logger.error.logValues(str1_0, str2_0, "Failed to get user properties; not connected to service");
                    }
                } catch (RemoteException e) {
                    MeasurementLogger logger = host.logger;
                    MeasurementHost.checkActive(logger);
                    // This log passes the exception where the unconnected log passes the second
                    // query string.
                    logger.error.logValues(str1_0, e, "Failed to get user properties; remote exception");
                } finally {
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.checkInitialized(utils);
                    // Running in finally means the callback is answered on every path, failures
                    // included, with the empty bundle unless the call succeeded.
                    utils.sendBundle(callback, bundle);
                }
                break;

            case 1:
                AtomicReference reference = (AtomicReference) this.target;
                // The whole task holds the reference's monitor, which notify() in the finally
                // requires; calling it without the lock would throw IllegalMonitorStateException.
                synchronized (reference) {
                    try {
                        MeasurementServiceClient outer = (MeasurementServiceClient) this.owner;
                        MeasurementService service = outer.service;
                        if (service == null) {
                            MeasurementHost host1 = (MeasurementHost) outer.host;
                            MeasurementLogger logger = host1.logger;
                            MeasurementHost.checkActive(logger);
                            String str1 = (String) this.firstArg;
                            logger.error.logMessage("(legacy) Failed to get user properties; not connected to service", (Object) null, str1, (String) this.secondArg);
                            // An empty list is stored instead of leaving the reference as it was,
                            // so whoever reads it gets a list on this failure path too.
                            reference.set(Collections.EMPTY_LIST);
                        } else {
                            String str1 = (String) this.firstArg;
                            String str2 = (String) this.secondArg;
                            boolean z1 = this.flag;
                            if (TextUtils.isEmpty((CharSequence) null)) {
                                AppMetadata metadata = (AppMetadata) this.extra;
                                List properties = service.getUserProperties(str1, str2, z1, metadata);
                                reference.set(properties);
                            } else {
                                List properties = service.getUserPropertiesForPackage((String) null, str1, str2, z1);
                                reference.set(properties);
                            }
                            // Called only when the service call returned, not on the unconnected
                            // or remote-exception paths.
                            outer.onServiceCalled();
                        }
                    } catch (RemoteException e) {
                        MeasurementHost host0 = (MeasurementHost) ((MeasurementServiceClient) this.owner).host;
                        MeasurementLogger logger = host0.logger;
                        MeasurementHost.checkActive(logger);
                        logger.error.logMessage("(legacy) Failed to get user properties; remote exception", (Object) null, (String) this.firstArg, e);
                        ((AtomicReference) this.target).set(Collections.EMPTY_LIST);
                    } finally {
                        // notify() wakes at most one thread waiting on the reference, and it runs
                        // on every path, the failure ones included.
                        reference.notify();
                    }
                }
                break;

            default:
                // Any taskType other than 0 or 1 lands here, and only the third constructor sets
                // 2. The pair's first element is unboxed to an int and its second is cast to bG
                // before all fields are forwarded along with the flag.
                jE holder = (jE) this.firstArg;
                ((BE) holder.b.o0).e(((Integer) ((Pair) this.secondArg).first).intValue(),
                        (bG) ((Pair) this.secondArg).second,
                        (SF) this.extra,
                        (YF) this.target,
                        (IOException) this.owner,
                        this.flag);
                break;
        }
    }
}
