// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// audio capabilities; getCapabilities gives them for an HDMI audio-plug broadcast, which nothing
// here reads.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class AudioCapabilities {
    public static AudioCapabilities getCapabilities(Context context, Intent intent, RoutedAudioDevice device, PlayerAudioAttributes attributes) {
        return new AudioCapabilities();
    }
}
