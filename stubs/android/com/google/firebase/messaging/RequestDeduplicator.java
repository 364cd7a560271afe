// Stand-in for Firebase Messaging's RequestDeduplicator (com.google.firebase.messaging, not served
// here): pending maps a key to the request still running for it.
package com.google.firebase.messaging;

import androidx.collection.ArrayMap;

public class RequestDeduplicator {
    public final ArrayMap<Object, Object> pending = new ArrayMap<>();
}
