// Stand-in under an invented name for CameraX's AsyncFunction (androidx.camera, not served here):
// apply turns an input into a future.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture<?> apply(Object input) throws Exception;
}
