// Plain stand-in for CameraX's AspectRatioStrategy (camera-* is not served).
package resolution;

public class AspectStrategy {
}
