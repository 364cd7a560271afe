// Stand-in for CameraX's ZoomControl (androidx.camera.camera2.internal, camera-camera2, not served
// here): executor runs its work in order; zoomState is the state last set.
package androidx.camera.camera2.internal;

import java.util.concurrent.Executor;

import androidx.camera.core.ZoomState;

public class ZoomControl {
    public final Executor executor;
    public volatile ZoomState zoomState;

    public ZoomControl(Executor executor) {
        this.executor = executor;
    }
}
