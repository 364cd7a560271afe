// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the audio-route device a capabilities lookup is made for (no device: null).
package com.google.android.gms.internal.ads;

public final class RoutedAudioDevice {
}
