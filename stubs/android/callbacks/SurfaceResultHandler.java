// Stand-in under an invented name for CameraX's provideSurface result listener (camera-view, not
// served here): it completes the completer with the result the surface request reports.
package callbacks;

import androidx.core.util.Consumer;

import concurrent.Completer;

public final class SurfaceResultHandler implements Consumer<Object> {
    private final Completer completer;
    private final int kind;

    public SurfaceResultHandler(Completer completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        completer.set(result);
    }
}
