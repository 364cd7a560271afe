// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// audio capabilities; c reads them from an HDMI audio-plug broadcast (plugged or not, channel count).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class LE {
    public final boolean plugged;
    public final int maxChannels;

    public LE(boolean plugged, int maxChannels) {
        this.plugged = plugged;
        this.maxChannels = maxChannels;
    }

    public static LE c(Context context, Intent intent, Dm device, Wp attributes) {
        if (intent == null || intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 0) {
            return new LE(false, 2);
        }
        return new LE(true, intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 2));
    }
}
