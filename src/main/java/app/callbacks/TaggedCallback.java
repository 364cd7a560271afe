/*
 * Passes a failed consent-information update to a target picked by kind. Only kind 28 reacts: the
 * FormError reaches the target's onConsentInfoUpdated. Any other kind ignores the failure, and a
 * kind-28 target that is not an AdEventCallback throws ClassCastException.
 */
package app.callbacks;

import app.ads.AdEventCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Callbacks merged into one class; kind picks the role. Kind 28: a failed consent update is
 * handed to the AdEventCallback as its consent result.
 */
public final class TaggedCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public TaggedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        if (kind == 28) {
            ((AdEventCallback) target).onConsentInfoUpdated(error);
        }
    }
}
