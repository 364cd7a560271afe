// Stand-in for an obfuscated interface of the Google Mobile Ads SDK (play-services-ads, not served
// here): a future's callback; o receives the value, u the failure.
package com.google.android.gms.internal.ads;

public interface vw {
    void o(Object value);

    void u(Throwable t);
}
