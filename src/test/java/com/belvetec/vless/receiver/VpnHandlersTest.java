package com.belvetec.vless.receiver;

import static com.belvetec.vless.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import app.vpn.V2RayServiceManager;
import com.belvetec.vless.R;
import com.belvetec.vless.service.QSTileService;
import com.belvetec.vless.service.V2RayVpnService;
import config.ConfigImporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import storage.RulesetStore;

/** The VPN started from outside the main screen: on boot (J22), from the widget and the quick-settings tile (J4). */
@RunWith(RobolectricTestRunner.class)
public class VpnHandlersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void oneServer() {
        RulesetStore.clearAll();
        ConfigImporter.importBatchConfig("vless://a3482e88-686a-4a58-8126-99c9df64b7bf@127.0.0.1:443?encryption=none&type=tcp#boot-server", "", true);
        assertNotNull(RulesetStore.getSelectedServer());
        while (shadowOf(app).getNextStartedService() != null) { }
    }

    @After
    public void stopCore() throws Exception {
        V2RayServiceManager.v2rayPoint.stopLoop();
        RulesetStore.getSettings().remove("pref_is_booted");
    }

    /** J22: BOOT_COMPLETED starts the VPN only when pref_is_booted is on. */
    @Test
    public void bootStartsTheVpnWhenAsked() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        RulesetStore.getSettings().encode("pref_is_booted", true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the VPN service was not started", started);
        assertEquals(V2RayVpnService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(V2RayVpnService.class, started).create().startCommand(0, 1);
        waitFor(V2RayServiceManager.v2rayPoint::getIsRunning);
    }

    /** J4: a widget click starts the VPN, the tile stops it, and both show the state the service reports. */
    @Test
    public void widgetAndTileToggleAndFollowTheVpn() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(WidgetProvider.class, R.layout.widget_switch);
        ServiceController<QSTileService> tileController = Robolectric.buildService(QSTileService.class).create();
        QSTileService tile = tileController.get();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals(R.drawable.ic_widget_off, iconOf(widgets.getViewFor(widgetId)));

        widgets.getViewFor(widgetId).findViewById(R.id.widget_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the widget did not start the VPN service", started);
        Robolectric.buildService(V2RayVpnService.class, started).create().startCommand(0, 1);
        waitFor(() -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
        assertTrue(V2RayServiceManager.v2rayPoint.getIsRunning());
        assertEquals(R.drawable.ic_widget_on, iconOf(widgets.getViewFor(widgetId)));

        tile.onClick();
        waitFor(() -> tile.getQsTile().getState() == Tile.STATE_INACTIVE);
        assertFalse(V2RayServiceManager.v2rayPoint.getIsRunning());
        assertEquals(R.drawable.ic_widget_off, iconOf(widgets.getViewFor(widgetId)));
        tile.onStopListening();
    }

    private static int iconOf(View widget) {
        ImageView icon = widget.findViewById(R.id.widget_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
