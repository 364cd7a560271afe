// Plain stand-in for CameraX's ResolutionSelector (camera-* is not served): an aspect strategy, a
// size strategy and a filter, any of them unset.
package resolution;

public final class SizeSelector {
    public final AspectStrategy aspectStrategy;
    public final SizeStrategy sizeStrategy;
    public final Object filter;

    public SizeSelector(AspectStrategy aspectStrategy, SizeStrategy sizeStrategy, Object filter) {
        this.aspectStrategy = aspectStrategy;
        this.sizeStrategy = sizeStrategy;
        this.filter = filter;
    }
}
