// Stand-in for an obfuscated merged Runnable of the UMP SDK (user-messaging-platform, not served
// here; kind picks the role). Kind 6: the consent update task: for the activity it asks the UMP
// consent information for an update with the parameters (ConsentRequestParametersHolder) and the
// success and failure listeners it is given.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentUpdateTask implements Runnable {
    private final Object core;
    private final Object activity;
    private final Object params;
    private final Object onSuccess;
    private final Object onFailure;
    private final int kind;

    public ConsentUpdateTask(Object core, Object activity, Object params, Object onSuccess, Object onFailure, int kind) {
        this.core = core;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            Activity act = (Activity) activity;
            UserMessagingPlatform.getConsentInformation(act).requestConsentInfoUpdate(act,
                    ((ConsentRequestParametersHolder) params).params,
                    (ConsentInformation.OnConsentInfoUpdateSuccessListener) onSuccess,
                    (ConsentInformation.OnConsentInfoUpdateFailureListener) onFailure);
        }
    }
}
