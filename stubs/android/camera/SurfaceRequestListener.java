// Plain stand-in for CameraX's Preview.SurfaceProvider (camera-* is not served): answers a preview's
// request for a surface.
package camera;

public interface SurfaceRequestListener {
    void onSurfaceRequested(PreviewSurfaceRequest request);
}
