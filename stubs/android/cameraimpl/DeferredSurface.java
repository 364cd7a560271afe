// Stand-in under an invented name for CameraX's DeferrableSurface (camera-core, not served here).
package cameraimpl;

public class DeferredSurface {
}
