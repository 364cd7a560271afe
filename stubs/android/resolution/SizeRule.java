// Plain stand-in for CameraX's ResolutionStrategy (camera-* is not served): the bound size.
package resolution;

import android.util.Size;

public final class SizeRule {
    public final Size boundSize;

    public SizeRule(Size boundSize) {
        this.boundSize = boundSize;
    }
}
