// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served
// here): the future of an ad load; n1 completes it with the loaded ad.
package com.google.android.gms.internal.ads;


public class Vi extends mC {
    public synchronized boolean n1(LoadedAd ad) {
        if (done) {
            return false;
        }
        value = ad;
        done = true;
        notifyAll();
        return true;
    }
}
