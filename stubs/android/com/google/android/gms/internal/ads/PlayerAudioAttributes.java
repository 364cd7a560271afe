// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the audio attributes an audio-capabilities lookup is made for.
package com.google.android.gms.internal.ads;

public final class PlayerAudioAttributes {
}
