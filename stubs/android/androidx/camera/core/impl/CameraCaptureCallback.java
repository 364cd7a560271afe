// Plain stand-in for CameraX's CameraCaptureCallback (androidx.camera.core.impl, camera-* is not
// served).
package androidx.camera.core.impl;

/**
 * No methods in this stub; CameraX's CameraCaptureCallback has capture callbacks such as
 * onCaptureCompleted and onCaptureCancelled.
 */
public abstract class CameraCaptureCallback {
}
