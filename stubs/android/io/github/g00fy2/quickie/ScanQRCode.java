// Stand-in for the quickie QR scanner library (io.github.g00fy2.quickie, not served here): the activity-result contract that
// starts the scanner screen and reads its answer.
package io.github.g00fy2.quickie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

public class ScanQRCode extends ActivityResultContract<Unit, QRResult> {
    @Override
    public Intent createIntent(Context context, Unit input) {
        return new Intent(context, QRScannerActivity.class);
    }

    @Override
    public QRResult parseResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Every success here is a plain QRContent of the text; the library sorts a scanned
            // value into typed content such as a URL or Wi-Fi entry.
            return new QRResult.QRSuccess(new QRContent(intent.getStringExtra(QRScannerActivity.EXTRA_RESULT_VALUE)));
        }
        if (resultCode == QRScannerActivity.RESULT_ERROR) {
            Exception error = intent == null ? null : (Exception) intent.getSerializableExtra(QRScannerActivity.EXTRA_RESULT_EXCEPTION);
            return new QRResult.QRError(error != null ? error : new IllegalStateException("scan failed"));
        }
        if (resultCode == QRScannerActivity.RESULT_MISSING_PERMISSION) {
            return QRResult.QRMissingPermission.INSTANCE;
        }
        return QRResult.QRUserCanceled.INSTANCE;
    }
}
