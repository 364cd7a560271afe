// Plain stand-in under an invented name for a merged CameraX lambda (camera-* is not served); kind
// 1 hands each frame on to the analyzer it wraps.
package common;

import android.graphics.Bitmap;

import camera.ImageAnalysisUseCase;

public final class TaskSuccessHandler implements ImageAnalysisUseCase.Analyzer {
    public final Object target;
    public final int kind;

    public TaskSuccessHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void analyze(Bitmap frame) {
        ((ImageAnalysisUseCase.Analyzer) target).analyze(frame);
    }
}
