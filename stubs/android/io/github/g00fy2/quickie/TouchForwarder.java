// Plain stand-in for a quickie QR scanner lambda (not served), kind 1: the overlay's touches go to
// the pinch-zoom gesture detector.
package io.github.g00fy2.quickie;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
    public final ScaleGestureDetector detector;
    public final int kind;

    public TouchForwarder(ScaleGestureDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }
}
