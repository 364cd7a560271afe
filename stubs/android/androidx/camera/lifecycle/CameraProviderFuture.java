// Plain stand-in for CameraX's ListenableFuture<ProcessCameraProvider> (androidx.camera.lifecycle,
// camera-* is not served).
package androidx.camera.lifecycle;

import java.util.concurrent.Future;

public interface CameraProviderFuture extends Future<ProcessCameraProvider> {
}
