/*
 * Drives the VPN from its outside entry points with the backend server running: the boot receiver,
 * the home-screen widget, the quick-settings tile, and the main screen being paused and stopped.
 * Each test starts with one imported server and an emptied started-services queue, so the next
 * started intent is the one the action under test produced. Robolectric does not run a started
 * service by itself, so the tests build V2RayVpnService from the captured intent and wait until
 * V2RayServiceManager.v2rayPoint reports running; the After step stops that loop again.
 */
package com.belvetec.vless.receiver;

import static com.belvetec.vless.TestSupport.settle;
import static com.belvetec.vless.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.View;
import android.widget.ImageView;

import app.ads.AdState;
import app.vpn.V2RayServiceManager;
import com.belvetec.vless.R;
import com.belvetec.vless.TestSupport;
import com.belvetec.vless.service.QSTileService;
import com.belvetec.vless.service.V2RayVpnService;
import com.belvetec.vless.ui.MainActivity;
import config.ConfigImporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import storage.RulesetStore;

/**
 * The VPN started from outside the main screen: on boot (J22), from the widget and the quick-settings
 * tile (J4); and the running VPN when the app goes to the background (J4), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VpnHandlersTest {
    /**
     * The same Application for every step of a test; its shadow records started services and
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        TestSupport.startBackend();
        // Robolectric gives no ANDROID_ID by default, so each test gets a fixed device id.
        android.provider.Settings.Secure.putString(app.getContentResolver(), "android_id", "device-1");
    }

    @Before
    public void oneServer() {
        // Emptying the store first leaves the imported server as the only one, which the assert
        // then finds selected; its remark boot-server is what the status text shows later.
        RulesetStore.clearAll();
        ConfigImporter.importBatchConfig("vless://a3482e88-686a-4a58-8126-99c9df64b7bf@127.0.0.1:443?encryption=none&type=tcp#boot-server", "", true);
        assertNotNull(RulesetStore.getSelectedServer());
        // Drains every service start queued by the import or earlier steps, so each test's first
        // getNextStartedService sees only what it caused.
        while (shadowOf(app).getNextStartedService() != null) { }
    }

    @After
    public void stopCore() throws Exception {
        // The core loop is stopped even when a test failed midway, so a running VPN does not carry
        // into the next test; the boot flag is removed for the same reason.
        V2RayServiceManager.v2rayPoint.stopLoop();
        RulesetStore.getSettings().remove("pref_is_booted");
        TestSupport.stopBackend();
    }

    /** J22: BOOT_COMPLETED starts the VPN only when pref_is_booted is on. */
    @Test
    public void bootStartsTheVpnWhenAsked() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Running the looper lets the receiver's posted work happen; without pref_is_booted it
        // must queue no service.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        RulesetStore.getSettings().encode("pref_is_booted", true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the VPN service was not started", started);
        assertEquals(V2RayVpnService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, as for a first start.
        Robolectric.buildService(V2RayVpnService.class, started).create().startCommand(0, 1);
        waitFor(V2RayServiceManager.v2rayPoint::getIsRunning);
    }

    /** J4: a widget click starts the VPN, the tile stops it; they and the main screen's status show the state the service reports. */
    @Test
    public void widgetAndTileToggleAndFollowTheVpn() throws Exception {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait ends once more than the imported server is listed; services the screen started
        // meanwhile are drained next so the widget's start is seen alone.
        waitFor(() -> screen.getViewModel().servers.size() > 1);
        while (shadowOf(app).getNextStartedService() != null) { }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(WidgetProvider.class, R.layout.widget_switch);
        ServiceController<QSTileService> tileController = Robolectric.buildService(QSTileService.class).create();
        QSTileService tile = tileController.get();
        // With the core stopped the tile must read STATE_INACTIVE once listening, and the widget
        // must show the off icon.
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals(R.drawable.ic_widget_off, iconOf(widgets.getViewFor(widgetId)));

        // Clicking the toggle in the widget's view, then running the looper, must leave a VPN
        // service start in the queue.
        widgets.getViewFor(widgetId).findViewById(R.id.widget_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the widget did not start the VPN service", started);
        Robolectric.buildService(V2RayVpnService.class, started).create().startCommand(0, 1);
        // The tile turns active only after the built service has run the core, so this also waits
        // for the service's state report.
        waitFor(() -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
        assertTrue(V2RayServiceManager.v2rayPoint.getIsRunning());
        assertEquals(R.drawable.ic_widget_on, iconOf(widgets.getViewFor(widgetId)));
        String server = RulesetStore.getProfileItem(RulesetStore.getSelectedServer()).getRemarks();
        // While connected the main screen's status text shows the selected server's remark; after
        // the tile stops the VPN it shows the not_connected string.
        waitFor(() -> server.contentEquals(screen.getBinding().statusText.getText()));

        // A tile click while active stops the VPN; the tile, the widget and the status text must
        // each return to their off state.
        tile.onClick();
        waitFor(() -> tile.getQsTile().getState() == Tile.STATE_INACTIVE);
        waitFor(() -> !V2RayServiceManager.v2rayPoint.getIsRunning());
        assertEquals(R.drawable.ic_widget_off, iconOf(widgets.getViewFor(widgetId)));
        waitFor(() -> screen.getString(R.string.not_connected).contentEquals(screen.getBinding().statusText.getText()));
        tile.onStopListening();
    }

    /** J4: a logged-in user's VPN keeps running when the app goes to the background. */
    @Test
    public void loggedInVpnKeepsRunningInTheBackground() throws Exception {
        // Saved user and pass in the file preferences make the screen start as a logged-in user.
        app.getSharedPreferences("file", 0).edit().putString("user", "alice").putString("pass", "alice123").commit();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> screen.get().getViewModel().servers.size() > 1);
        screen.get().getBinding().connectButton.performClick();
        runStartedVpnService();

        // pause then stop is leaving the app; the ten settles give about a second of looper time
        // for any stop, after which the core must still run.
        screen.pause().stop();
        for (int i = 0; i < 10; i++) settle(100);
        assertTrue("the VPN stopped in the background", V2RayServiceManager.v2rayPoint.getIsRunning());
    }

    /** J4: a guest who left the last ad before its end has the VPN stopped when the app goes to the background. */
    @Test
    public void guestVpnWithAnUnfinishedAdStopsInTheBackground() throws Exception {
        // A fresh process, whose last ad was closed before its end: the app saved the time on close,
        // so no new ad is due, but no reward came.
        AdState.adCompleted = false;
        // A last_ad_time of now means no new ad is due, so the connect click reaches the VPN with
        // adCompleted still false.
        app.getSharedPreferences("file", 0).edit().putLong("last_ad_time", System.currentTimeMillis()).commit();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> screen.get().getAdManager().adIntervalMillis > 0);
        screen.get().getBinding().connectButton.performClick();
        runStartedVpnService();

        screen.pause().stop();
        // Unlike the logged-in case, the core must stop once the screen stops.
        waitFor(() -> !V2RayServiceManager.v2rayPoint.getIsRunning());
    }

    /** J4: a guest who leaves while the ad step runs gets no VPN once its countdown's time has passed. */
    @Test
    public void guestWhoLeavesBeforeTheAdGetsNoVpn() throws Exception {
        // Both flags are cleared and the preferences emptied, so the user is a guest with no ad
        // shown or completed.
        AdState.adCompleted = AdState.adShown = false;
        app.getSharedPreferences("file", 0).edit().clear().commit();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> screen.get().getAdManager().countdownMillis > 0);
        // Set before the click; the loop below takes its return to false as the sign that the ad
        // step's countdown has begun.
        AdState.timerStopped = true;
        screen.get().getBinding().connectButton.performClick();
        // Home is pressed once the ad step's countdown runs, before the ad shows.
        for (int i = 0; AdState.timerStopped && i < 2000; i++) {
            // Runs one main-looper task per 10 ms of real time, at most 2000 times (about 20 s),
            // so the test halts right after the task that clears timerStopped instead of running
            // the countdown to its end.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The countdown must have started and the ad not yet shown: the moment the user leaves.
        assertTrue(!AdState.timerStopped && !AdState.adShown);
        screen.pause().stop();
        // Moves the looper past the whole countdown plus one second, so any start the countdown
        // would make has come due.
        settle(screen.get().getAdManager().countdownMillis + 1000);
        // Every queued service start is checked, since other services may start; none may be the
        // VPN service.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            assertNotEquals(V2RayVpnService.class.getName(), i.getComponent().getClassName());
        }
    }

    /** J4: a main screen opened while the VPN runs (started from boot) shows the running server. */
    @Test
    public void screenOpenedWhileTheVpnRunsShowsTheServer() throws Exception {
        // The service starts with no intent and before any screen exists, so the screen opened
        // afterwards must find the running server by itself.
        Robolectric.buildService(V2RayVpnService.class).create().startCommand(0, 1);
        waitFor(V2RayServiceManager.v2rayPoint::getIsRunning);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "boot-server".contentEquals(screen.getBinding().statusText.getText()));
    }

    /** Runs the VPN service that the app asked to start (other started services are passed over). */
    private void runStartedVpnService() throws Exception {
        Intent started;
        do {
            // Fails if the queue runs out before the VPN service's start turns up.
            started = shadowOf(app).getNextStartedService();
            assertNotNull("the VPN service was not started", started);
        } while (!V2RayVpnService.class.getName().equals(started.getComponent().getClassName()));
        Robolectric.buildService(V2RayVpnService.class, started).create().startCommand(0, 1);
        waitFor(V2RayServiceManager.v2rayPoint::getIsRunning);
    }

    /**
     * Returns the resource id the widget's icon drawable was made from, so tests compare it with
     * ic_widget_on or ic_widget_off directly.
     */
    private static int iconOf(View widget) {
        ImageView icon = widget.findViewById(R.id.widget_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
