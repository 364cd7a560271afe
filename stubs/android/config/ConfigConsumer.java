// Plain stand-in for androidx.core's Consumer as CameraX uses it for a configuration value (camera-* is not served).
package config;

public interface ConfigConsumer {
    void accept(ConfigSnapshot snapshot);
}
