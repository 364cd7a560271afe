// Plain stand-in for CameraX's ResolutionStrategy (androidx.camera.core.resolutionselector, camera-*
// is not served): the bound size.
package androidx.camera.core.resolutionselector;

import android.util.Size;

public final class ResolutionStrategy {
    /**
     * There is no fallback rule here, unlike in CameraX's class.
     */
    public final Size boundSize;

    public ResolutionStrategy(Size boundSize) {
        this.boundSize = boundSize;
    }
}
