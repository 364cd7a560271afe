// Plain stand-in for CameraX's TargetConfig option keys (androidx.camera.core.internal, camera-* is
// not served).
package androidx.camera.core.internal;

import androidx.camera.core.impl.Config;

public interface TargetConfig {
    Config.Option OPTION_TARGET_NAME = Config.Option.create("target.name", String.class);
}
