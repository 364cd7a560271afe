// Stand-in under an invented name for the Mobile Ads AdError (itself a stand-in here): it extends
// it and carries the same code, message and domain.
package aderror;

import com.google.android.gms.ads.AdError;

public class AdFailure extends AdError {
    public AdFailure(int code, String message, String domain) {
        super(code, message, domain);
    }

    public AdFailure(AdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
