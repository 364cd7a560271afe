// Stand-in under an R8 name for a play-services-measurement SDK task (not served): sets one user
// property when the SDK runs it.
package com.google.android.gms.internal.measurement;

public final class X_2 implements Runnable {
    private final m0_2 sdk;
    private final String origin;
    private final String name;
    private final Object value;

    public X_2(m0_2 sdk, String origin, String name, Object value, int kind) {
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
