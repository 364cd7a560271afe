// Stand-in for CameraX's SynchronizedCaptureSession (androidx.camera.camera2.internal,
// camera-camera2, not served here).
package androidx.camera.camera2.internal;

/**
 * A class in this stub; CameraX's SynchronizedCaptureSession is an interface.
 */
public class SynchronizedCaptureSession {
}
