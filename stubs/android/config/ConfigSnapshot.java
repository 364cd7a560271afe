// Plain stand-in for a CameraX configuration value handed to a consumer (camera-* is not served).
package config;

public final class ConfigSnapshot {
    public final ConfigBundle config;

    public ConfigSnapshot(ConfigBundle config) {
        this.config = config;
    }
}
