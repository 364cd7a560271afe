// Plain stand-in for CameraX's Config.OptionPriority (camera-* is not served).
package config;

public enum PriorityLevel {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
