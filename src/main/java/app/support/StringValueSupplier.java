/*
 * Derives one value from an AdSettings object each time e() is called, with kind choosing which.
 * Kind 0 maps the format string to a w6_2 constant, 1 yields the format lowercased, 2 a new set
 * holding that lowercased format, 3 the tag, and any other kind the extras cast to td.
 */
package app.support;

import app.ads.AdSettings;

import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.nD;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.w6_2;

import java.util.HashSet;
import java.util.Locale;

public final class StringValueSupplier implements nD {
    public final int kind;
    public final AdSettings source;

    public StringValueSupplier(AdSettings source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object e() {
        return switch (kind) {
            case 0 -> {
                String value = (String) source.format;
                // The match is case-sensitive, so "native" or any unlisted format falls to
                // AD_INITIATER_UNSPECIFIED. A null format throws NullPointerException at the
                // switch.
                yield switch (value) {
                    case "NATIVE" -> w6_2.AD_LOADER;
                    case "INTERSTITIAL" -> w6_2.INTERSTITIAL;
                    case "REWARDED" -> w6_2.REWARD_BASED_VIDEO_AD;
                    case "BANNER" -> w6_2.BANNER;
                    default -> w6_2.AD_INITIATER_UNSPECIFIED;
                };
            }
            case 1 -> {
                // Locale.ROOT keeps lowercasing independent of the device locale, so "BANNER"
                // always gives "banner".
                String lower = ((String) source.format).toLowerCase(Locale.ROOT);
                bt.D(lower);
                yield lower;
            }
            case 2 -> {
                HashSet set = new HashSet<>();
                set.add(((String) source.format).toLowerCase(Locale.ROOT));
                yield set;
            }
            case 3 -> (String) source.tag;
            default -> (td) source.extras;
        };
    }
}
