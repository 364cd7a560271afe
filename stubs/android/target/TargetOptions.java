// Plain stand-in for CameraX's TargetConfig option keys (camera-* is not served).
package target;

import config.OptionKey;

public final class TargetOptions {
    public static final OptionKey NAME_OPTION = OptionKey.create("target.name", String.class);

    private TargetOptions() {
    }
}
