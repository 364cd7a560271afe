// Plain stand-in for CameraX's ImageOutputConfig.validateConfig (camera-* is not served): a use
// case's options must be there before it is built.
package config;

public final class ConfigValidator {
    private ConfigValidator() {
    }

    public static void validate(PreviewSettings settings) {
        if (settings.config == null) {
            throw new IllegalArgumentException("Preview has no options");
        }
    }

    public static void validate(AnalysisSettings settings) {
        if (settings.config == null) {
            throw new IllegalArgumentException("Image analysis has no options");
        }
    }
}
