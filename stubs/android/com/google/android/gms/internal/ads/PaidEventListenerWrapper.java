// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the binder wrapper of an ad's paid-event listener; listener is the listener it carries.
package com.google.android.gms.internal.ads;

public final class PaidEventListenerWrapper {
    public final Object listener;

    public PaidEventListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
