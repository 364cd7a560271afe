// Plain stand-in for CameraX's ImageOutputConfig (androidx.camera.core.impl, camera-* is not served):
// its resolution selector option key, and validateConfig: a use case's options must be there before
// it is built.
package androidx.camera.core.impl;

import androidx.camera.core.resolutionselector.ResolutionSelector;

public interface ImageOutputConfig {
    Config.Option OPTION_RESOLUTION_SELECTOR = Config.Option.create("camerax.core.imageOutput.resolutionSelector", ResolutionSelector.class);

    /**
     * Checks only for missing options here; CameraX's validateConfig rejects setting both a target
     * aspect ratio and a target resolution.
     */
    static void validateConfig(PreviewConfig config) {
        if (config.config == null) {
            throw new IllegalArgumentException("Preview has no options");
        }
    }

    static void validateConfig(ImageAnalysisConfig config) {
        if (config.config == null) {
            throw new IllegalArgumentException("Image analysis has no options");
        }
    }
}
