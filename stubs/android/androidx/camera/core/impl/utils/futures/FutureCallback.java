// Stand-in for CameraX's FutureCallback (androidx.camera.core.impl.utils.futures, camera-core, not
// served here): told a future's value or its failure.
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
