/*
 * Helpers for the Robolectric tests that talk to the local backend server. The looper helpers
 * advance the paused main looper's clock and also sleep briefly in real time, so replies coming
 * from other threads get posted and then run. startBackend and stopBackend go in pairs: the first
 * saves and overrides the keys.base_url property, the second puts it back. The HTTP helpers send
 * requests straight to the server without going through the app.
 */
package com.belvetec.vless;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the job tests share: waiting on the main looper, and the backend stand-in's start, stop and form posts. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until condition holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 20 s limit is real time, while each round moves the looper clock 100 ms; a condition
        // that never holds fails with "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            settle(100);
        }
    }

    /**
     * idleFor runs every task due within millis on the looper clock; the 20 ms real sleep lets
     * other threads deliver work before the next round.
     */
    public static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }

    /**
     * The keys.base_url value seen before startBackend, put back by stopBackend.
     */
    private static String savedBaseUrl;

    /** Starts the backend stand-in on a free port and points the app's base URL at it. */
    public static void startBackend() throws IOException {
        // Port 0 lets the system pick a free port; base() reads the chosen one back through
        // BackendServer.port().
        BackendServer.start(0);
        savedBaseUrl = System.getProperty("keys.base_url");
        System.setProperty("keys.base_url", base());
    }

    public static void stopBackend() {
        BackendServer.stop();
        System.setProperty("keys.base_url", savedBaseUrl);
    }

    public static String base() {
        return "http://127.0.0.1:" + BackendServer.port() + "/api";
    }

    public static String token() {
        // The token is URL-encoded once so it can go into a form body as token_key.
        return URLEncoder.encode(new com.belvetec.vless.customClasses.BaseUrl().getTokenKey(), StandardCharsets.UTF_8);
    }

    public static String post(String form) {
        return http(base(), form);
    }

    /** A GET (form null) or form POST; the body of the answer, error or not. */
    public static String http(String url, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (form != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            // For status 400 and up the error stream is read, so tests can assert on the server's
            // error bodies as well.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen's server row at position, laid out on a phone-sized list. */
    public static app.ui.ServerItemHolder serverRow(com.belvetec.vless.ui.MainActivity activity, int position) {
        androidx.recyclerview.widget.RecyclerView list = activity.getBinding().recyclerView;
        // Running pending posts first binds the adapter's latest data. The exact 1080 by 2000
        // measure and layout then makes the RecyclerView attach holders for the rows that fit;
        // without it findViewHolderForAdapterPosition finds none.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return (app.ui.ServerItemHolder) list.findViewHolderForAdapterPosition(position);
    }
}
