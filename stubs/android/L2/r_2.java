// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the holder of the SDK's flag reader (d.c); a(flag) gives a flag's value, here always its default.
package L2;

import com.google.android.gms.internal.ads.c8;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(c8 flag) {
            return flag.s();
        }
    }
}
