// Stand-in for Firebase's Deferred (com.google.firebase.inject, firebase-components, not served
// here): only its DeferredHandler, whose handle is called once the provider is available.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
