// Plain stand-in for CameraX's ResolutionStrategy (camera-* is not served).
package resolution;

public class SizeStrategy {
}
