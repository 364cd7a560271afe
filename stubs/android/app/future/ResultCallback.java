// Stand-in under an invented name for a future's callback (Guava's FutureCallback as CameraX uses
// it): accept takes the value, onSessionFailed the failure.
package app.future;

public interface ResultCallback {
    void accept(Object value);

    void onSessionFailed(Throwable cause);
}
