// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// a flag of the SDK; s() is its value, its default here (no server sets flags). a and b are the
// flags for starting the SDK on a background thread, both off by default.
package com.google.android.gms.internal.ads;

public final class c8 {
    public static final c8 a = new c8(Boolean.FALSE);
    public static final c8 b = new c8(Boolean.FALSE);

    private final Object value;

    public c8(Object defaultValue) {
        this.value = defaultValue;
    }

    public Object s() {
        return value;
    }
}
