// Plain stand-in for CameraX's DynamicRange (androidx.camera.core, camera-* is not served): only the
// unspecified range, the default.
package androidx.camera.core;

public final class DynamicRange {
    /**
     * Only UNSPECIFIED here; CameraX also defines SDR and HDR ranges.
     */
    public static final DynamicRange UNSPECIFIED = new DynamicRange();

    private DynamicRange() {
    }
}
