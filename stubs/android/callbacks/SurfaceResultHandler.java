// Stand-in under an invented name for CameraX's provideSurface result listener (camera-view, not
// served here): it completes the completer with the result the surface request reports.
package callbacks;

import androidx.core.util.Consumer;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class SurfaceResultHandler implements Consumer<Object> {
    private final Completer<Object> completer;
    private final int kind;

    public SurfaceResultHandler(Completer<Object> completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        completer.set(result);
    }
}
