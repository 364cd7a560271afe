// Plain stand-in for the quickie QR scanner's QRCodeAnalyzer (not served): reads each frame with
// ZXing; a code found goes to onSuccess, a read error to onFailure, and every pass ends with
// onPassCompleted(whether it failed).
package io.github.g00fy2.quickie;

import android.graphics.Bitmap;

import androidx.camera.core.ImageAnalysis;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Here frames are Bitmaps decoded with ZXing, and formats never reaches the reader, so every
 * format is tried; quickie reads ImageProxy frames with ML Kit, limited to the given formats.
 */
public final class QRCodeAnalyzer implements ImageAnalysis.Analyzer {
    public final int[] formats;
    private final Function1 onSuccess;
    private final Function1 onFailure;
    private final Function1 onPassCompleted;

    public QRCodeAnalyzer(int[] formats, Function1 onSuccess, Function1 onFailure, Function1 onPassCompleted) {
        this.formats = formats;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onPassCompleted = onPassCompleted;
    }

    @Override
    public void analyze(Bitmap frame) {
        boolean failed = false;
        try {
            int width = frame.getWidth();
            int height = frame.getHeight();
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            String text = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
            onSuccess.invoke(text);
        } catch (NotFoundException e) {
            // no code in this frame: the next one is read
        } catch (Exception e) {
            failed = true;
            onFailure.invoke(e);
        } finally {
            onPassCompleted.invoke(failed);
        }
    }
}
