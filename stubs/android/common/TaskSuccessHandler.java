// Plain stand-in under an invented name for a merged CameraX lambda (camera-* is not served); kind
// 1 hands each frame on to the analyzer it wraps.
package common;

import android.graphics.Bitmap;

import androidx.camera.core.ImageAnalysis;

public final class TaskSuccessHandler implements ImageAnalysis.Analyzer {
    public final Object target;
    public final int kind;

    public TaskSuccessHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void analyze(Bitmap frame) {
        ((ImageAnalysis.Analyzer) target).analyze(frame);
    }
}
