// Plain stand-in for CameraX's AspectRatioStrategy (camera-* is not served): the preferred aspect
// ratio; DEFAULT is 4:3 with fallback.
package resolution;

public final class AspectRatioRule {
    public static final AspectRatioRule DEFAULT = new AspectRatioRule(0, 1);

    public final int ratio;
    public final int fallbackRule;

    public AspectRatioRule(int ratio, int fallbackRule) {
        this.ratio = ratio;
        this.fallbackRule = fallbackRule;
    }
}
