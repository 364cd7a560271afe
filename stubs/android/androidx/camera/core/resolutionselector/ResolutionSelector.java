// Plain stand-in for CameraX's ResolutionSelector (androidx.camera.core.resolutionselector, camera-*
// is not served): an aspect ratio strategy, a resolution strategy and a filter, any of them unset.
package androidx.camera.core.resolutionselector;

public final class ResolutionSelector {
    public final AspectRatioStrategy aspectRatioStrategy;
    public final ResolutionStrategy resolutionStrategy;
    public final Object resolutionFilter;

    public ResolutionSelector(AspectRatioStrategy aspectRatioStrategy, ResolutionStrategy resolutionStrategy, Object resolutionFilter) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
        this.resolutionFilter = resolutionFilter;
    }
}
