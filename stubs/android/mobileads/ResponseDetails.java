// Stand-in under an invented name for com.google.android.gms.ads.ResponseInfo (play-services-ads, not
// served here): it wraps the ad's response info, which may be missing.
package mobileads;

public final class ResponseDetails {
    public final Object info;

    public ResponseDetails(Object info) {
        this.info = info;
    }
}
