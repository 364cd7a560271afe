// Plain stand-in for the value type of a CameraX use case's default option (camera-* is not served).
package config;

public class DefaultSettings {
}
