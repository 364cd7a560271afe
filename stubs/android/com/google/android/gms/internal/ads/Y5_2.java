// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the app-open ad that a load hands back; a() loads one, b.X is the full-screen callback that b()
// shows it with.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class Y5_2 extends AppOpenAd {
    public final Callbacks b = new Callbacks();

    public Y5_2(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super Y5_2> callback) {
        deliver(callback, new Y5_2(adUnitId));
    }

    public void b(Activity activity) {
        setFullScreenContentCallback(b.X);
        show(activity);
    }

    /** The callback holder the app sets before showing. */
    public static final class Callbacks {
        public FullScreenContentCallback X;
    }
}
