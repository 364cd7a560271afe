// Stand-in under an invented name for CameraX's DeferrableSurface.SurfaceClosedException
// (camera-core, not served here): it names the surface that was closed.
package cameraimpl;

public final class Lazy extends Exception {
    public final DeferredSurface surface;

    public Lazy(String message, DeferredSurface surface) {
        super(message);
        this.surface = surface;
    }
}
