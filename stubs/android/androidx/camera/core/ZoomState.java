// Stand-in for CameraX's ZoomState (androidx.camera.core, camera-core, not served here): the zoom
// ratio asked for.
package androidx.camera.core;

public class ZoomState {
    /**
     * Only the ratio here; CameraX's ZoomState also gives the min, max and linear zoom.
     */
    public final float ratio;

    public ZoomState(float ratio) {
        this.ratio = ratio;
    }
}
