// Plain stand-in for the quickie QR scanner screen's merged lambdas (not served): kind 0 shows the
// torch state on the overlay, 1 closes the screen, 3 reports a read error, 4 ends an analysis pass.
package io.github.g00fy2.quickie;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScannerActions implements Function0<Unit>, Function1<Object, Unit> {
    public final QRScannerActivity activity;
    public final int kind;

    public ScannerActions(QRScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.setResult(QRScannerActivity.RESULT_CANCELED);
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                ((QROverlayView) activity.binding.overlayView).setTorchState(Integer.valueOf(1).equals(value));
                break;
            case 3:
                activity.onFailure((Exception) value);
                break;
            case 4:
                // a pass without a code leaves the screen scanning
                break;
            default:
                invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
