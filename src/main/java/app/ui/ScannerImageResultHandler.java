/*
 * Handles two callbacks for ScannerActivity, with callbackType choosing between them. The first
 * takes a picked image, decodes it to a Bitmap and reads it as a QR code. The second takes a
 * Boolean and either starts the live scanner or shows a message. A non-empty decoded text goes
 * back to the caller as the SCAN_RESULT extra with result -1, the same key that
 * MainActivityResultHandler and ScScannerResultHandler read.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.belvetec.vless.ui.ScannerActivity;

import f.a_2;
import f.b_2;

import L6.j;

import util.QrCodeDecoder;

import java.io.InputStream;

public final class ScannerImageResultHandler implements b_2 {
    public final int callbackType;
    public final ScannerActivity activity;

    public ScannerImageResultHandler(ScannerActivity scannerActivity, int i) {
        this.callbackType = i;
        this.activity = scannerActivity;
    }

    @Override
    public final void b(Object obj) {
        switch (this.callbackType) {
            case 0:
                a_2 activityResult = (a_2) obj;
                int i = ScannerActivity.REQUEST_CODE;
                j.e(activityResult, "it");
                Intent intent = activityResult.Y;
                Uri data = intent != null ? intent.getData() : null;
                // A result other than -1, or a missing uri, ends the callback with no message and
                // leaves the activity open.
                if (activityResult.X == -1 && data != null) {
                    try {
                        InputStream openInputStream = this.activity.getContentResolver().openInputStream(data);
                        // The stream is closed right after the Bitmap is decoded, before the QR
                        // lookup, so the lookup works only on the Bitmap.
                        Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                        if (openInputStream != null) {
                            openInputStream.close();
                        }
                        int marker = QrCodeDecoder.initMarker;
                        String b = QrCodeDecoder.decode(decodeStream);
                        // Null and empty text both count as no code found. The activity then shows
                        // a message and stays open.
                        if (b != null && b.length() != 0) {
                            Intent intent2 = new Intent();
                            intent2.putExtra("SCAN_RESULT", b);
                            this.activity.setResult(-1, intent2);
                            this.activity.finish();
                            break;
                        } else {
                            util.AppInfoUtils.M(this.activity, 2131952144);
                            return;
                        }
                    } catch (Exception e) {
                        Log.e("com.belvetec.vless", "Failed to decode QR code from file", e);
                        util.AppInfoUtils.M(this.activity, 2131952144);
                        break;
                    }
                }
                break;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = ScannerActivity.REQUEST_CODE;
                if (booleanValue) {
                    this.activity.launchScanner();
                    break;
                } else {
                    util.AppInfoUtils.M(this.activity, 2131952153);
                    break;
                }
        }
    }
}
