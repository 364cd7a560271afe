// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging, not
// served here): no push service is reached; the registration token is a random id made once per
// process, and the token task completes with it (blockingGetToken() gives it at once).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    /** The messaging token store (the app's MultiTypeHolder kind that holds it); unset here. */
    public static app.support.MultiTypeHolder store;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Completes at once with a locally made random id; FCM fetches its token from its backend.
     */
    public synchronized Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(blockingGetToken());
        return source.getTask();
    }

    /** The registration token, waited for on the calling thread. */
    public synchronized String blockingGetToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
