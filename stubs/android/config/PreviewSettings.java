// Plain stand-in for CameraX's PreviewConfig (camera-* is not served): a preview's options.
package config;

public final class PreviewSettings {
    public final ConfigBundle config;

    public PreviewSettings(ConfigBundle config) {
        this.config = config;
    }
}
