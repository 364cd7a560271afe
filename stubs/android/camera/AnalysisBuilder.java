// Plain stand-in for CameraX's ImageAnalysis.Builder (camera-* is not served): the options being set.
package camera;

import config.ConfigBundle;

public final class AnalysisBuilder {
    public final ConfigBundle options = new ConfigBundle();

    public AnalysisBuilder(int kind) {
    }
}
