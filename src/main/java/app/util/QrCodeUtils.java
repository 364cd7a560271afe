/*
 * Encodes text into an 800 by 800 pixel opaque black-on-white QR bitmap, or returns null when
 * ZXing can't encode it.
 */
package app.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a QR code bitmap (ZXing).
 */
public final class QrCodeUtils {
    public static final int NONE = 0;

    private QrCodeUtils() {
    }

    public static Bitmap createQrCode(String text) {
        int size = 800;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // The UTF-8 hint lets non-ASCII text be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major index: pixel (x, y) sits at y * 800 + x, which matches setPixels
                    // with a stride of size.
                    pixels[y * size + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            // ZXing throws WriterException when it can't encode, for example text too long for a
            // QR code, and callers then get null.
            return null;
        }
    }
}
