// Stand-in for Firebase's Provider (com.google.firebase.inject, firebase-components, not served
// here), as handed to a Deferred.DeferredHandler.
package com.google.firebase.inject;

public interface Provider {
}
