// Plain stand-in for a quickie QR scanner lambda (not served), kind 3: a code was read, so the
// analysis stops and the screen answers with the code's text.
package io.github.g00fy2.quickie;

import android.content.Intent;

import androidx.camera.core.ImageAnalysis;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoundCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object text) {
        ((ImageAnalysis) first).clearAnalyzer();
        QRScannerActivity activity = (QRScannerActivity) second;
        activity.setResult(QRScannerActivity.RESULT_OK, new Intent().putExtra(QRScannerActivity.EXTRA_RESULT_VALUE, (String) text));
        activity.finish();
        return Unit.INSTANCE;
    }
}
