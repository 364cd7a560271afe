// Stand-in for the Mobile Ads LoadAdError under its obfuscated name (play-services-ads, not served
// here): it extends it; b, c and d are its code, message and domain.
package E2;

import com.google.android.gms.ads.LoadAdError;

public class k_2 extends LoadAdError {
    public final int b;
    public final String c;
    public final String d;

    public k_2(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
        this.b = error.getCode();
        this.c = error.getMessage();
        this.d = error.getDomain();
    }
}
