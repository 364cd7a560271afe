// Plain stand-in for CameraX's ImageOutputConfig option keys (camera-* is not served).
package config;

import resolution.SizeSelector;

public final class OutputOptions {
    public static final OptionKey SELECTOR_OPTION = OptionKey.create("imageOutput.selector", SizeSelector.class);

    private OutputOptions() {
    }
}
