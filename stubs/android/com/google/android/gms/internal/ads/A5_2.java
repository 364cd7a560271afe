// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served
// here): the base of a binder proxy; Y is the remote binder, Z the interface token written first.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class A5_2 {
    public final IBinder Y;
    public final String Z;

    public A5_2(IBinder remote, String descriptor) {
        this.Y = remote;
        this.Z = descriptor;
    }
}
