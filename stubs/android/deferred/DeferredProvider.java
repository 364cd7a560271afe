// Stand-in under an invented name for Firebase's Provider handed to a Deferred.DeferredHandler
// (firebase-components, not served here).
package deferred;

public interface DeferredProvider {
}
