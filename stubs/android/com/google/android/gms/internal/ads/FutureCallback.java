// Stand-in for an obfuscated interface of the Google Mobile Ads SDK (play-services-ads, not served
// here): a future's callback; onSuccess receives the value, onFailure the failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
