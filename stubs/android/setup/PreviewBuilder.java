// Plain stand-in for CameraX's Preview.Builder (camera-* is not served): the options being set.
package setup;

import config.ConfigBundle;

public final class PreviewBuilder {
    public final ConfigBundle options = new ConfigBundle();

    public PreviewBuilder(int kind) {
    }
}
