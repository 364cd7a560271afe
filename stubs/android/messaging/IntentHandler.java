// Stand-in under an invented name for Firebase's EnhancedIntentService (firebase-messaging, not
// served here): finishIntent is finishTask, called once an intent has been handled.
package messaging;

import android.content.Intent;

public interface IntentHandler {
    void finishIntent(Intent intent);
}
