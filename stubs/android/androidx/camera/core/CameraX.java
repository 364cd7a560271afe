// Stand-in for CameraX's CameraX runtime object (androidx.camera.core, camera-core, not served here):
// executor runs its initialization; initialized completes once InitTask has run.
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.Executor;

public class CameraX {
    public final Executor executor;
    public final ResolvableFuture<Object> initialized = ResolvableFuture.create();

    public CameraX(Executor executor) {
        this.executor = executor;
    }
}
