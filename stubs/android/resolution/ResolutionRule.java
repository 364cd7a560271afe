// Plain stand-in for CameraX's ResolutionSelector (camera-* is not served): an aspect ratio rule, a
// size rule and a filter, any of them unset.
package resolution;

public final class ResolutionRule {
    public final AspectRatioRule aspectRatioRule;
    public final SizeRule sizeRule;
    public final Object filter;

    public ResolutionRule(AspectRatioRule aspectRatioRule, SizeRule sizeRule, Object filter) {
        this.aspectRatioRule = aspectRatioRule;
        this.sizeRule = sizeRule;
        this.filter = filter;
    }
}
