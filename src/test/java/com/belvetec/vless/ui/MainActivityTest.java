/*
 * Runs the main activity against the local backend with stored credentials and a fixed android_id,
 * and checks what happens on open. The tests cover importing servers, connecting and disconnecting
 * the VPN core, keeping the receiver count stable across recreation, logging out an expired
 * account and refusing a device beyond its slots. Tests that need another account rewrite the
 * preferences before building the activity. Asynchronous results are awaited with
 * TestSupport.waitFor.
 */
package com.belvetec.vless.ui;

import static com.belvetec.vless.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.vless.ui.MainViewModelActionsKt;
import app.vpn.V2RayServiceManager;
import com.belvetec.vless.TestSupport;
import com.belvetec.vless.dto.ServersCache;
import com.belvetec.vless.service.V2RayVpnService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import storage.RulesetStore;

/** The main screen against the backend stand-in, logged in as the seeded PRO user alice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.startBackend();
        android.provider.Settings.Secure.putString(app.getContentResolver(), "android_id", "device-1");
        app.getSharedPreferences("file", 0).edit().putString("user", "alice").putString("pass", "alice123").commit();
    }

    @After
    public void stopBackend() throws Exception {
        TestSupport.stopBackend();
    }

    /** J2: the config request posted on open brings the servers the backend sent into the list. */
    @Test
    public void openImportsTheServersTheBackendSent() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three servers are expected in the view model; the adapter count of four below is those
        // three plus one more item.
        waitFor(() -> activity.getViewModel().servers.size() == 3);
        List<String> remarks = new ArrayList<>();
        for (Object s : activity.getViewModel().servers) remarks.add(((ServersCache) s).getProfile().getRemarks());
        assertTrue(remarks.toString(), remarks.contains("Local-Pro-1"));
        assertEquals(4, activity.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /** J4: connect starts the VPN service and the core; the running state comes back; stop ends it. */
    @Test
    public void connectRunsTheCoreAndDisconnectStopsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Connect needs a selected server, which is set only once the config reply has been
        // imported.
        waitFor(() -> RulesetStore.getSelectedServer() != null);
        activity.getBinding().connectButton.performClick();
        // Robolectric records each started service in order; other services started on open are
        // skipped until the VPN service's intent is found or the queue is empty.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && !V2RayVpnService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull("the VPN service was not started", started);
        // A recorded start does not run the service, so it is built from that intent and started
        // by hand, as the system would.
        Robolectric.buildService(V2RayVpnService.class, started).create().startCommand(0, 1);
        // Both the core and the view model's running value must report true, showing the state
        // reached the screen.
        waitFor(() -> V2RayServiceManager.v2rayPoint.getIsRunning()
                && Boolean.TRUE.equals(MainViewModelActionsKt.isRunning(activity.getViewModel()).getValue()));
        // Stopping goes through the manager, and the wait confirms the core itself reports
        // stopped.
        V2RayServiceManager.stopV2Ray(activity);
        waitFor(() -> !V2RayServiceManager.v2rayPoint.getIsRunning());
    }

    /** J2/J4 rule: a recreated main screen (a rotation) leaves one screen's receivers on the state broadcast. */
    @Test
    public void recreatedScreenLeavesNoExtraReceivers() throws Exception {
        Intent state = new Intent("com.belvetec.vless.action.activity");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Counts the receivers for the state broadcast before recreating; an equal count
        // afterwards means the old instance left none registered.
        int receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(state).size();
        controller.recreate();
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(state).size());
    }

    /** J2: the config reply logs the seeded expired user carol out with the expiry toast and opens the login screen. */
    @Test
    public void expiredUserIsSentToTheLoginScreen() throws Exception {
        // Switches the stored account before the activity is built, so the config request on open
        // uses it.
        RuntimeEnvironment.getApplication().getSharedPreferences("file", 0).edit().putString("user", "carol").putString("pass", "carol123").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(activity::isFinishing);
        assertEquals("اعتبار اکانت شما به اتمام رسیده، جهت تمدید به پشتیبانی پیام دهید", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        List<String> opened = new ArrayList<>();
        // Drains every started activity, since the login screen need not be the last one started.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) opened.add(String.valueOf(i.getComponent()));
        assertTrue(opened.toString(), opened.toString().contains(com.belvetec.vless.users.Main_user_login_activity.class.getName()));
    }

    /** J2: a device over the account's slot count (bob has one, taken by another device) gets the multi-account dialog and no servers. */
    @Test
    public void deviceOverItsSlotsGetsTheMultiAccountDialog() throws Exception {
        // First logs the account in from another android_id, taking its only slot, so this device
        // is over its count.
        assertTrue(com.belvetec.vless.TestSupport.post("action=login&token_key=" + com.belvetec.vless.TestSupport.token()
                + "&username1=bob&password1=bob12345&android_id=other-device").startsWith("Logged"));
        RuntimeEnvironment.getApplication().getSharedPreferences("file", 0).edit().putString("user", "bob").putString("pass", "bob12345").commit();
        RulesetStore.removeServer("");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && "لاگین به حساب با دستگاه متفاوت... شما خارج شدید".equals(String.valueOf(
                        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Waits one second so that an import arriving after the dialog would still show in the
        // check below.
        TestSupport.settle(1000);
        assertTrue(activity.getViewModel().servers.isEmpty());
    }
}
