package app.ads;

import com.google.android.ump.FormError;

/**
 * Forwards a consent form result, given as [FormError], to the caller's
 * [AdEventCallback].
 */
public final class ConsentForwarder {

    public final AdEventCallback callback;

    public ConsentForwarder(AdEventCallback callback) {
        this.callback = callback;
    }

    /**
     * A null error is forwarded as well; the callback then only skips logging.
     */
    public final void onConsentUpdate(FormError consentError) {
        callback.onConsentInfoUpdated(consentError);
    }
}
