// Plain stand-in for a CameraX configuration value handed to a consumer (androidx.camera.core.impl,
// camera-* is not served).
package androidx.camera.core.impl;

public final class ConfigSnapshot {
    public final OptionsBundle config;

    public ConfigSnapshot(OptionsBundle config) {
        this.config = config;
    }
}
