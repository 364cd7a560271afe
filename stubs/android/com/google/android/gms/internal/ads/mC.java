// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served
// here): a settable future; l1 fails it with an error, and only the first outcome is kept.
package com.google.android.gms.internal.ads;

public class mC {
    protected boolean done;
    protected Object value;
    protected ox error;

    public synchronized boolean l1(ox failure) {
        if (done) {
            return false;
        }
        error = failure;
        done = true;
        notifyAll();
        return true;
    }
}
