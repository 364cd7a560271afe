// Plain stand-in for CameraX's MeteringRepeatingSession (camera-* is not served): the repeating
// surface a camera keeps when no use case gives one.
package camera2impl;

public final class RepeatingSurface {
    public final String name;

    public RepeatingSurface(String name) {
        this.name = name;
    }
}
