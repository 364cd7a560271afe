// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the audio-capabilities receiver's owner; onNewAudioCapabilities is told the capabilities, which
// nothing here keeps; routedDevice/audioAttributes are the device and attributes they are looked
// up for.
package com.google.android.gms.internal.ads;

public final class AudioCapabilitiesReceiver {
    public Object routedDevice;
    public Object audioAttributes;

    public AudioCapabilitiesReceiver(RoutedAudioDevice device, PlayerAudioAttributes attributes) {
        this.routedDevice = device;
        this.audioAttributes = attributes;
    }

    public void onNewAudioCapabilities(AudioCapabilities capabilities) {
    }
}
