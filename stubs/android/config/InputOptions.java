// Plain stand-in for CameraX's ImageInputConfig option keys (camera-* is not served).
package config;

import range.RangeSpec;

public final class InputOptions {
    public static final OptionKey RANGE_OPTION = OptionKey.create("imageInput.range", RangeSpec.class);

    private InputOptions() {
    }
}
