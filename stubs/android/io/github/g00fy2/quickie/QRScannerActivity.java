// Stand-in for the quickie QR scanner library (io.github.g00fy2.quickie, not served here): the scanner screen.
// The camera scanner's fields and its error answer onFailure are kept for the camera set-up code.
// No camera is driven: the screen reads the image it is given (the intent's data URI, or else
// the file named by the system property "quickie.image", standing for what the camera sees)
// with ZXing and answers with the text of the QR code found, or cancels when it is given none.
package io.github.g00fy2.quickie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.actions.LocationLookupHost;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class QRScannerActivity extends ComponentActivity {
    public static final String EXTRA_RESULT_VALUE = "quickie-value";
    public static final String EXTRA_RESULT_EXCEPTION = "quickie-exception";
    public static final int RESULT_MISSING_PERMISSION = RESULT_FIRST_USER + 1;
    public static final int RESULT_ERROR = RESULT_FIRST_USER + 2;
    // The camera scanner's state (the camera set-up reads it): the view binding, the analysis
    // executor, the barcode formats, whether the torch button shows, the overlay options, whether
    // the front lens is used.
    public LocationLookupHost binding;
    public ExecutorService analysisExecutor;
    public int[] barcodeFormats = new int[0];
    public boolean showTorchToggle;
    public Object overlayOptions;
    public boolean useFrontCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The library's screen asks for the camera permission and answers
        // RESULT_MISSING_PERMISSION when it is refused. This stub never asks and never gives that
        // result: it reads and decodes the image on the main thread, then finishes within
        // onCreate.
        try {
            Bitmap image = readImage();
            if (image == null) {
                setResult(RESULT_CANCELED);
            } else {
                String text = decode(image);
                if (text == null) {
                    setResult(RESULT_CANCELED);
                } else {
                    // Only the text goes back; the library's result also carries the code's raw
                    // bytes and its type.
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_VALUE, text));
                }
            }
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_RESULT_EXCEPTION, e));
        }
        finish();
    }

    /** The camera scanner failed: the screen answers with the error. */
    public void onFailure(Exception e) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_RESULT_EXCEPTION, e));
        finish();
    }

    private Bitmap readImage() throws Exception {
        Uri data = getIntent().getData();
        String path = System.getProperty("quickie.image");
        if (data == null && path == null) {
            return null;
        }
        try (InputStream in = data != null ? getContentResolver().openInputStream(data) : new FileInputStream(path)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }

    /** The text of the QR code in the image, or null when ZXing finds none. */
    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // The format list is fixed to QR codes, and barcodeFormats is never read here, while the
        // library's scanner uses the formats it is configured with.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
