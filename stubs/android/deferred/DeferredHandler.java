// Stand-in under an invented name for Firebase's Deferred.DeferredHandler (firebase-components, not
// served here): addListener is handle, called once the provider is available.
package deferred;

public interface DeferredHandler {
    void addListener(DeferredProvider provider);
}
