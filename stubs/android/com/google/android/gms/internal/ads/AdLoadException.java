// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served
// here): a load failure carrying a message and an error code.
package com.google.android.gms.internal.ads;

public class AdLoadException extends Exception {
    public final int code;

    public AdLoadException(String message, int code) {
        super(message);
        this.code = code;
    }
}
