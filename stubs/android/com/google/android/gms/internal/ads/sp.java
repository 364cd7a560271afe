// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the SDK's power-state watcher; k0 is the Handler the battery broadcast posts its update to.
package com.google.android.gms.internal.ads;

public final class sp {
    public final Object k0;

    public sp(android.os.Handler handler) {
        this.k0 = handler;
    }
}
