// Stand-in under an invented name for CameraX's SynchronizedCaptureSession (camera-camera2, not
// served here).
package camera2;

public class SyncCaptureSession {
}
