// Stand-in for Firebase's EnhancedIntentService (com.google.firebase.messaging, not served here):
// finishTask is called once an intent has been handled.
package com.google.firebase.messaging;

import android.content.Intent;

public interface EnhancedIntentService {
    void finishTask(Intent intent);
}
