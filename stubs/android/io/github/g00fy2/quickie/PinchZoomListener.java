// Plain stand-in for the quickie QR scanner's pinch-to-zoom listener (not served): scales the bound
// camera's zoom ratio, never below 1.
package io.github.g00fy2.quickie;

import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private final Camera camera;

    public PinchZoomListener(Camera camera) {
        this.camera = camera;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Camera.Internal internal = camera.cameraInternal;
        internal.zoomRatio = Math.max(1f, internal.zoomRatio * detector.getScaleFactor());
        return true;
    }
}
