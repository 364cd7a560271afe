// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the holder of the SDK's flag reader; get(flag) gives a flag's value, here always its default.
package com.google.android.gms.internal.ads;

public final class FlagReaderHolder {
    public static final FlagReaderHolder INSTANCE = new FlagReaderHolder();

    public final FlagReader reader = new FlagReader();

    public static final class FlagReader {
        public Object get(AdsFlag flag) {
            return flag.value();
        }
    }
}
