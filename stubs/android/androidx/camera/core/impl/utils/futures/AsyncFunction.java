// Stand-in for CameraX's AsyncFunction (androidx.camera.core.impl.utils.futures, camera-core, not
// served here): apply turns an input into a future.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture<?> apply(Object input) throws Exception;
}
