// Plain stand-in for CameraX's PreviewConfig (androidx.camera.core.impl, camera-* is not served): a
// preview's options.
package androidx.camera.core.impl;

public final class PreviewConfig {
    public final OptionsBundle config;

    public PreviewConfig(OptionsBundle config) {
        this.config = config;
    }
}
