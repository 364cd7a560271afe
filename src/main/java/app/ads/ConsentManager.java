package app.ads;

import B3.x0_2;

import app.callbacks.TaggedCallback;
import app.consent.ConsentLock;
import app.dispatch.TaggedDispatcher;

import com.belvetec.vless.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.consent.ui.H_2;
import app.consent.ui.M_2;

/**
 * Holds the UMP consent information of [MainActivity] and starts the
 * consent info update request.
 */
public final class ConsentManager {

    public static final ConsentLock lock = new ConsentLock();
    public static volatile ConsentManager instance;

    public final M_2 consentInformation;

    /**
     * Fails the null check if the SDK hands back no consent information object.
     */
    public ConsentManager(MainActivity activity) {
        this.consentInformation = (M_2) ((H_2) w3.b_2.n(activity).m0).a();
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
    }

    public final void requestConsent(MainActivity activity, AdEventCallback onComplete) {
        S2.f_2 successListener = new S2.f_2(17);
        // Both the failure listener and the completion callback carry onComplete.
        TaggedDispatcher failureListener = new TaggedDispatcher(17, activity, onComplete);
        TaggedCallback callback = new TaggedCallback(onComplete, 28);

        // The flag is written under the consent information's own lock before the request task is
        // queued.
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        w3.b_2 consentSdk = consentInformation.b;
        x0_2 task = new x0_2(consentSdk, activity, successListener, failureListener, callback, 6);
        ((w3.s_2) consentSdk.Z).execute(task);
    }
}
