// Stand-in under an invented name for an exception of CameraX's capture-session open (androidx.camera,
// not served here).
package failures;

public final class SessionOpenError extends Exception {
    public SessionOpenError(String message) {
        super(message);
    }
}
