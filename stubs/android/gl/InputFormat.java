// Stand-in under an invented name for CameraX's GL input format (camera-core, not served here).
package gl;

public enum InputFormat {
    DEFAULT,
    YUV
}
