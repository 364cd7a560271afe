// Stand-in under an invented name for CameraX's CameraX runtime object (camera-core, not served
// here): executor runs its initialization; initialized completes once InitTask has run.
package camera;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.Executor;

public class CameraRuntime {
    public final Executor executor;
    public final ResolvableFuture<Object> initialized = ResolvableFuture.create();

    public CameraRuntime(Executor executor) {
        this.executor = executor;
    }
}
