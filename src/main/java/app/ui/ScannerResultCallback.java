/*
 * Turns a scanner result into ScannerActivity's own result. A d_2 result passes its text back as
 * the SCAN_RESULT extra with result -1, and any other result just finishes the activity. Equality
 * and hashing both go through a(), which names ScannerActivity's handleResult method.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.belvetec.vless.ui.ScannerActivity;

import f.b_2;

import L6.g;
import L6.i_2;
import L6.j;

import p6.d_2;
import p6.f_2;

import v6.a_2;

public final class ScannerResultCallback implements b_2, g {
    public final ScannerActivity activity;

    public ScannerResultCallback(ScannerActivity scannerActivity) {
        this.activity = scannerActivity;
    }

    @Override
    public final a_2 a() {
        return new i_2(1, this.activity, ScannerActivity.class, "handleResult", "handleResult(Lio/github/g00fy2/quickie/QRResult;)V", 0);
    }

    @Override
    public final void b(Object obj) {
        f_2 qrResult = (f_2) obj;
        j.e(qrResult, "p0");
        int i = ScannerActivity.REQUEST_CODE;
        Activity scannerActivity = this.activity;
        if (qrResult instanceof d_2) {
            String rawText = ((d_2) qrResult).a.b;
            // A null text becomes an empty string, so SCAN_RESULT is always present on this path.
            String text = rawText == null ? "" : rawText;
            Intent intent = new Intent();
            intent.putExtra("SCAN_RESULT", text);
            scannerActivity.setResult(-1, intent);
            scannerActivity.finish();
            return;
        }
        // No setResult call is made here, so the caller gets whatever result the activity already
        // had.
        scannerActivity.finish();
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both b_2 and g, and equality then rests on comparing the
        // two a() results.
        if ((obj instanceof b_2) && (obj instanceof g)) {
            return a().equals(((g) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
