// Plain stand-in for CameraX's ImageInputConfig option keys (androidx.camera.core.impl, camera-* is
// not served).
package androidx.camera.core.impl;

import androidx.camera.core.DynamicRange;

public interface ImageInputConfig {
    Config.Option OPTION_INPUT_DYNAMIC_RANGE = Config.Option.create("imageInput.range", DynamicRange.class);
}
