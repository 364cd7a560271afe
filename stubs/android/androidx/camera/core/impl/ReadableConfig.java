// Plain stand-in for CameraX's ReadableConfig (androidx.camera.core.impl, camera-* is not served):
// something that holds an option set.
package androidx.camera.core.impl;

public interface ReadableConfig {
    Config getConfig();
}
