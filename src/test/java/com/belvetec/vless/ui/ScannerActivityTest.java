package com.belvetec.vless.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.github.g00fy2.quickie.QRScannerActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The asset screen's QR scan: the scanner reads the code and its text comes back as SCAN_RESULT.
 * Reading the image's pixels needs native graphics, a sandbox of its own; the app's Application
 * (its ads load the keys library, which one JVM loads into one sandbox only) is left out here and
 * only the store set-up it does for these screens is made.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ScannerActivityTest {
    @Before
    public void stores() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void noImage() {
        System.clearProperty("quickie.image");
    }

    @Test
    public void scanTextComesBackAsScanResult() throws Exception {
        String url = "https://example.org/geosite.dat";
        System.setProperty("quickie.image", qrImage(url).getPath());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        Intent qrIntent = shadowOf(scanner).getNextStartedActivityForResult().intent;
        QRScannerActivity qr = Robolectric.buildActivity(QRScannerActivity.class, qrIntent).setup().get();
        ShadowActivity qrShadow = shadowOf(qr);
        shadowOf(scanner).receiveResult(qrIntent, qrShadow.getResultCode(), qrShadow.getResultIntent());
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(url, shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    private static File qrImage(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        File file = File.createTempFile("scan", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }
}
