// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// a helper binder that start-up hands the settings binder; it carries nothing here.
package com.google.android.gms.internal.ads;

public final class HelperBinder {
}
