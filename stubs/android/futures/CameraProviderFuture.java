// Plain stand-in for CameraX's ListenableFuture<ProcessCameraProvider> (camera-* is not served).
package futures;

import cameraprovider.CameraProvider;

import java.util.concurrent.Future;

public interface CameraProviderFuture extends Future<CameraProvider> {
}
