package app.ads;

/**
 * Forwards a consent form result, given as [C1.b_2], to the caller's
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
    public final void onConsentUpdate(C1.b_2 consentError) {
        callback.onConsentInfoUpdated(consentError);
    }
}
