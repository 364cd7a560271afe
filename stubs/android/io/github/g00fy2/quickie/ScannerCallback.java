// Plain stand-in for a quickie QR scanner lambda (not served), kind 15: the overlay's back action
// cancels the scan.
package io.github.g00fy2.quickie;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScannerCallback implements Function0<Unit> {
    public final QRScannerActivity activity;
    public final int kind;

    public ScannerCallback(QRScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.setResult(QRScannerActivity.RESULT_CANCELED);
        activity.finish();
        return Unit.INSTANCE;
    }
}
