// Stand-in for CameraX's CameraAccessExceptionCompat (androidx.camera.camera2.internal.compat, not
// served here): it carries the framework's CameraAccessException.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

public final class CameraAccessExceptionCompat extends Exception {
    public CameraAccessExceptionCompat(CameraAccessException cause) {
        super(cause);
    }
}
