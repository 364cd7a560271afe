// Stand-in under an invented name for Firebase Messaging's RequestDeduplicator (firebase-messaging,
// not served here): pending maps a key to the request still running for it.
package messaging;

import collections.CompactMap;

public class RequestTracker {
    public final CompactMap pending = new CompactMap();
}
