/*
 * Drives the splash activity under Robolectric, with connectivity faked through the shadow
 * ConnectivityManager. Each test first sets the active network's capabilities and builds the
 * activity. It then advances the main looper by 300 ms so any delayed navigation runs before the
 * started-activity queue is read. The offline test then turns connectivity back on and clicks the
 * status text. It checks that the activity held by the same controller then starts MainActivity.
 */
package com.belvetec.vless.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** J1: the splash screen checks connectivity, then opens the main screen or offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Replaces the capabilities of the current active network. Online adds the Wi‑Fi transport;
     * offline leaves a capability set with no transport at all. The screen only sees the change on
     * a check made after this call.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void onlineOpensMainScreen() {
        setOnline(true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // idleFor runs only tasks due within the next 300 ms, so a navigation posted with a longer
        // delay would leave the next started intent null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.belvetec.vless.ui.MainActivity", next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void offlineShowsMessageAndRetriesOnTap() {
        setOnline(false);
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        TextView status = splash.findViewById(0x7f0a00ae);
        assertEquals("No internet access, try again.", status.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After the same 300 ms window that was enough online, nothing has been started while
        // offline.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Back online, a tap on the message runs the check again and moves on.
        setOnline(true);
        // The click comes after setOnline(true), so the check it reruns sees the Wi‑Fi transport.
        status.performClick();
        // Runs the tasks the click posted before the delayed navigation is given its own 300 ms
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        SplashScreen again = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals("com.belvetec.vless.ui.MainActivity", next.getComponent().getClassName());
    }
}
