// Stand-in under an invented name for CameraX's FutureCallback (androidx.camera, not served here):
// told a future's value or its failure.
package futures;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
