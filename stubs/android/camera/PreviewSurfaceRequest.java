// Plain stand-in for CameraX's SurfaceRequest (camera-* is not served): a preview's request for a
// surface of a size.
package camera;

import android.util.Size;

public class PreviewSurfaceRequest {
    public final Size resolution;

    public PreviewSurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }
}
