// Plain stand-in for the quickie QR scanner's pinch-to-zoom listener (not served): scales the bound
// camera's zoom ratio, never below 1.
package scanner;

import android.view.ScaleGestureDetector;

import cameraprovider.BoundCamera;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private final BoundCamera camera;

    public PinchZoomListener(BoundCamera camera) {
        this.camera = camera;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        BoundCamera.Internal internal = camera.cameraInternal;
        internal.zoomRatio = Math.max(1f, internal.zoomRatio * detector.getScaleFactor());
        return true;
    }
}
