// Plain stand-in for CameraX's MeteringRepeatingSession (androidx.camera.camera2.internal, camera-*
// is not served): the repeating surface a camera keeps when no use case gives one.
package androidx.camera.camera2.internal;

public final class MeteringRepeatingSession {
    public final String name;

    public MeteringRepeatingSession(String name) {
        this.name = name;
    }
}
