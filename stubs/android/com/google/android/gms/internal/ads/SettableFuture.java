// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served
// here): a settable future; setException fails it with an error, and only the first outcome is
// kept.
package com.google.android.gms.internal.ads;

public class SettableFuture {
    protected boolean done;
    protected Object value;
    protected AdLoadException error;

    public synchronized boolean setException(AdLoadException failure) {
        if (done) {
            return false;
        }
        error = failure;
        done = true;
        notifyAll();
        return true;
    }
}
