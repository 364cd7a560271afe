// Stand-in for Firebase Messaging's RequestDeduplicator (com.google.firebase.messaging, not served
// here): pending maps a key to the request still running for it.
package com.google.firebase.messaging;

import collections.CompactMap;

public class RequestDeduplicator {
    public final CompactMap pending = new CompactMap();
}
