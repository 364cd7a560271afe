// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// a tracker whose broadcast receiver reports an event code through c; c keeps the last code.
package com.google.android.gms.internal.ads;

public final class J5_2 {
    public int lastEvent;

    public void c(int event) {
        lastEvent = event;
    }
}
