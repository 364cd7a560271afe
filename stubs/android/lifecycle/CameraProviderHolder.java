// Stand-in under an invented name for CameraX's ProcessCameraProvider (camera-lifecycle, not served
// here): lock guards its initialization.
package lifecycle;

public class CameraProviderHolder {
    public final Object lock = new Object();
}
