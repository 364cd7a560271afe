// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// audio capabilities; c gives them for an HDMI audio-plug broadcast, which nothing here reads.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class LE {
    public static LE c(Context context, Intent intent, Dm device, Wp attributes) {
        return new LE();
    }
}
