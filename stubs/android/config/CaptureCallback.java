// Plain stand-in for CameraX's CameraCaptureCallback (camera-* is not served).
package config;

public abstract class CaptureCallback {
}
