// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// a listener whose broadcast receiver calls onBroadcast when its broadcast arrives.
package com.google.android.gms.internal.ads;

public final class BroadcastCallback {
    public void onBroadcast() {
    }
}
