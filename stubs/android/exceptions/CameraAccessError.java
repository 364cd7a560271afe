// Stand-in under an invented name for CameraX's CameraAccessExceptionCompat (androidx.camera, not
// served here): it carries the framework's CameraAccessException.
package exceptions;

import android.hardware.camera2.CameraAccessException;

public final class CameraAccessError extends Exception {
    public CameraAccessError(CameraAccessException cause) {
        super(cause);
    }
}
