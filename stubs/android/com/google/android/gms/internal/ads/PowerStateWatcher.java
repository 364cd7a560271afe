// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the SDK's power-state watcher; handler is the Handler the battery broadcast posts its update to.
package com.google.android.gms.internal.ads;

public final class PowerStateWatcher {
    public final Object handler;

    public PowerStateWatcher(android.os.Handler handler) {
        this.handler = handler;
    }
}
