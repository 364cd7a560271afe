/*
 * Wraps the UMP consent information obtained for an activity and starts a consent info update
 * whose outcome is routed to an AdEventCallback. requestConsent marks the update as requested
 * under the consent information's own lock, then builds the update task and hands it to the SDK's
 * executor.
 */
package app.ads;

import com.google.android.gms.internal.consent_sdk.ConsentUpdateTask;

import app.callbacks.TaggedCallback;
import app.consent.ConsentLock;
import app.dispatch.TaggedDispatcher;

import com.belvetec.vless.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.consent_sdk.CallingThreadExecutor;
import com.google.android.gms.internal.consent_sdk.ConsentInformationProvider;
import com.google.android.gms.internal.consent_sdk.ConsentInformationImpl;
import com.google.android.gms.internal.consent_sdk.ConsentRequestParametersHolder;
import com.google.android.gms.internal.consent_sdk.ConsentSdk;

/**
 * Holds the UMP consent information of [MainActivity] and starts the
 * consent info update request.
 */
public final class ConsentManager {

    /**
     * Static, so shared by every ConsentManager. instance is volatile, so a write from one thread
     * is visible to readers on other threads.
     */
    public static final ConsentLock lock = new ConsentLock();
    public static volatile ConsentManager instance;

    public final ConsentInformationImpl consentInformation;

    public ConsentManager(MainActivity activity) {
        this.consentInformation = (ConsentInformationImpl) ((ConsentInformationProvider) ConsentSdk.getInstance(activity).consentInformationProvider).get();
        // Throws at once if the SDK returned no consent information.
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
    }

    public final void requestConsent(MainActivity activity, AdEventCallback onComplete) {
        ConsentRequestParametersHolder successListener = new ConsentRequestParametersHolder(17);
        // Both the failure dispatcher and the callback receive onComplete, so either outcome can
        // reach it.
        TaggedDispatcher failureListener = new TaggedDispatcher(17, activity, onComplete);
        TaggedCallback callback = new TaggedCallback(onComplete, 28);

        // The flag is set under the information's own lock before the task is queued.
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        ConsentSdk consentSdk = consentInformation.sdk;
        ConsentUpdateTask task = new ConsentUpdateTask(consentSdk, activity, successListener, failureListener, callback, 6);
        ((CallingThreadExecutor) consentSdk.executor).execute(task);
    }
}
