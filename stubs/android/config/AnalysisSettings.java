// Plain stand-in for CameraX's ImageAnalysisConfig (camera-* is not served): an image analysis's
// options and its backpressure option key.
package config;

public final class AnalysisSettings {
    public static final ConfigOption KEY_BACKPRESSURE_STRATEGY = ConfigOption.create("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);

    public final ConfigBundle config;

    public AnalysisSettings(ConfigBundle config) {
        this.config = config;
    }
}
