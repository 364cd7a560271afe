// Plain stand-in for CameraX's ReadableConfig (camera-* is not served): something that holds an option set.
package config;

public interface OptionHolder {
    OptionSet getOptions();
}
