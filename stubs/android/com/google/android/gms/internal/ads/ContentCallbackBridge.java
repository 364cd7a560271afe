// Stand-in for the Mobile Ads SDK's binder wrapper of a FullScreenContentCallback (play-services-ads,
// not served here): it carries the callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ContentCallbackBridge {
    public final FullScreenContentCallback callback;

    public ContentCallbackBridge(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
