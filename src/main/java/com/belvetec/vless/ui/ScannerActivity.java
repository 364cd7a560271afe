/*
 * Opens the QR scanner as soon as the activity is created and hands the scanned text back to the
 * caller. The result callback sets the result and always finishes, so this activity has no screen
 * of its own.
 */
package com.belvetec.vless.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.BaseActivity;
import io.github.g00fy2.quickie.QRResult;
import io.github.g00fy2.quickie.ScanQRCode;
import kotlin.Unit;

/**
 * The QR scanner that the asset screen opens: runs the quickie scanner and answers its text as
 * SCAN_RESULT with RESULT_OK; any other outcome finishes with no result (cancelled).
 */
public final class ScannerActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * registerForActivityResult must be called before the activity is started; as a field
     * initializer, this call runs during construction, which is early enough.
     */
    public final ActivityResultLauncher<Unit> scannerLauncher = registerForActivityResult(new ScanQRCode(), result -> {
        if (result instanceof QRResult.QRSuccess) {
            String text = ((QRResult.QRSuccess) result).getContent().getRawValue();
            // A null raw value is sent as an empty string, so every successful scan carries a
            // non-null SCAN_RESULT.
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text == null ? "" : text));
        }
        // Reached for every outcome; an error or cancel leaves the default result,
        // RESULT_CANCELED.
        finish();
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchScanner();
    }

    public void launchScanner() {
        scannerLauncher.launch(Unit.INSTANCE);
    }
}
