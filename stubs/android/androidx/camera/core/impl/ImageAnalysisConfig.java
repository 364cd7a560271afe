// Plain stand-in for CameraX's ImageAnalysisConfig (androidx.camera.core.impl, camera-* is not
// served): an image analysis's options and its backpressure option key.
package androidx.camera.core.impl;

public final class ImageAnalysisConfig {
    public static final Config.Option OPTION_BACKPRESSURE_STRATEGY = Config.Option.create("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);

    public final OptionsBundle config;

    public ImageAnalysisConfig(OptionsBundle config) {
        this.config = config;
    }
}
