// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// a tracker whose broadcast receiver reports an event code through reportEvent, which keeps the
// last code.
package com.google.android.gms.internal.ads;

public final class BroadcastEventTracker {
    public int lastEvent;

    public void reportEvent(int event) {
        lastEvent = event;
    }
}
