// Stand-in for CameraX's DeferrableSurface (androidx.camera.core.impl, camera-core, not served here);
// with its SurfaceClosedException, which names the surface that was closed.
package androidx.camera.core.impl;

public class DeferrableSurface {
    public static final class SurfaceClosedException extends Exception {
        public final DeferrableSurface surface;

        public SurfaceClosedException(String message, DeferrableSurface surface) {
            super(message);
            this.surface = surface;
        }
    }
}
