// Stand-in under an invented name for CameraX's ZoomState (camera-core, not served here): the zoom
// ratio asked for.
package zoom;

public class ZoomState {
    public final float ratio;

    public ZoomState(float ratio) {
        this.ratio = ratio;
    }
}
