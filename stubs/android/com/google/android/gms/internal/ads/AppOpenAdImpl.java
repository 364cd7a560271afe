// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the app-open ad that a load hands back; load() loads one, callbacks.contentCallback is the
// full-screen callback that showAd() shows it with.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdImpl extends AppOpenAd {
    public final Callbacks callbacks = new Callbacks();

    public AppOpenAdImpl(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super AppOpenAdImpl> callback) {
        deliver(callback, new AppOpenAdImpl(adUnitId));
    }

    public void showAd(Activity activity) {
        setFullScreenContentCallback(callbacks.contentCallback);
        show(activity);
    }

    /** The callback holder the app sets before showing. */
    public static final class Callbacks {
        public FullScreenContentCallback contentCallback;
    }
}
