// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served
// here): the future of an ad load; set completes it with the loaded ad.
package com.google.android.gms.internal.ads;


public class AdLoadFuture extends SettableFuture {
    public synchronized boolean set(LoadedAd ad) {
        if (done) {
            return false;
        }
        value = ad;
        done = true;
        notifyAll();
        return true;
    }
}
