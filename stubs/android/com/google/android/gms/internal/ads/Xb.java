// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the audio-capabilities receiver's owner; i is told the capabilities, which nothing here keeps;
// o0/n0 are the device and attributes they are looked up for.
package com.google.android.gms.internal.ads;

public final class Xb {
    public Object o0;
    public Object n0;

    public Xb(Dm device, Wp attributes) {
        this.o0 = device;
        this.n0 = attributes;
    }

    public void i(LE capabilities) {
    }
}
