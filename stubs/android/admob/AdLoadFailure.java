// Stand-in under an invented name for the Mobile Ads LoadAdError (itself a stand-in here): it
// extends it and carries the same code, message and domain.
package admob;

import com.google.android.gms.ads.LoadAdError;

public class AdLoadFailure extends LoadAdError {
    public AdLoadFailure(int code, String message, String domain) {
        super(code, message, domain);
    }

    public AdLoadFailure(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
