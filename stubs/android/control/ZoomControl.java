// Stand-in under an invented name for CameraX's ZoomControl (camera-camera2, not served here):
// executor runs its work in order; zoomState is the state last set.
package control;

import java.util.concurrent.Executor;

import zoom.ZoomState;

public class ZoomControl {
    public final Executor executor;
    public volatile ZoomState zoomState;

    public ZoomControl(Executor executor) {
        this.executor = executor;
    }
}
