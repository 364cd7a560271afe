// Plain stand-in for CameraX's AspectRatioStrategy (androidx.camera.core.resolutionselector,
// camera-* is not served): the preferred aspect ratio and its fallback rule;
// RATIO_4_3_FALLBACK_AUTO_STRATEGY is 4:3 with fallback.
package androidx.camera.core.resolutionselector;

public final class AspectRatioStrategy {
    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy(0, 1);

    public final int ratio;
    public final int fallbackRule;

    public AspectRatioStrategy(int ratio, int fallbackRule) {
        this.ratio = ratio;
        this.fallbackRule = fallbackRule;
    }
}
