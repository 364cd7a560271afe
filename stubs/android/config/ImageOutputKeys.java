// Plain stand-in for CameraX's ImageOutputConfig option keys (camera-* is not served).
package config;

import resolution.ResolutionRule;

public final class ImageOutputKeys {
    public static final ConfigOption KEY_RESOLUTION_RULE = ConfigOption.create("camerax.core.imageOutput.resolutionSelector", ResolutionRule.class);

    private ImageOutputKeys() {
    }
}
