// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served
// here): the base of a binder proxy; binder is the remote binder, descriptor the interface token
// written first.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class BinderProxy {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.binder = remote;
        this.descriptor = descriptor;
    }
}
