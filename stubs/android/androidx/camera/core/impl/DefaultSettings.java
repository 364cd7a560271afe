// Plain stand-in for the value type of a CameraX use case's default option (androidx.camera.core.impl,
// camera-* is not served).
package androidx.camera.core.impl;

public class DefaultSettings {
}
