// Stand-in under an R8 name for a play-services-measurement SDK task (not served): sets one user
// property when the SDK runs it.
package com.google.android.gms.internal.measurement;

public final class SetUserPropertyTask implements Runnable {
    private final MeasurementSdk sdk;
    private final String origin;
    private final String name;
    private final Object value;

    public SetUserPropertyTask(MeasurementSdk sdk, String origin, String name, Object value, int kind) {
        this.sdk = sdk;
        this.origin = origin;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        sdk.setUserProperty(origin, name, value);
    }
}
