// Stand-in under an invented name for CameraX's output surface configuration (camera-core, not
// served here).
package camera;

public class OutputConfig {
}
