/*
 * Covers the main screen's list, refresh, ping, toolbar menu and drawer actions. Each test starts
 * from an activity that has imported the backend's three servers, with auto sort and auto remove
 * off because their preferences are empty. Tests act through the real views and menu, idle the
 * main looper, and read results back from RulesetStore, the view model or the bound views. Ping
 * tests must start the recorded test-service starts by hand through runTestService. The helpers at
 * the end open a menu item, reach a list row and empty the queue of started activities.
 */
package com.belvetec.vless.ui;

import static com.belvetec.vless.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AdState;
import app.ui.ServerItemHolder;
import app.ui.ServerListAdapter;
import app.vpn.V2RayServiceManager;
import com.belvetec.vless.TestSupport;
import com.belvetec.vless.R;
import com.belvetec.vless.dto.ProfileItem;
import com.belvetec.vless.dto.ServersCache;
import com.belvetec.vless.service.V2RayTestService;
import com.belvetec.vless.service.V2RayVpnService;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import storage.RulesetStore;
import touch.ServerTouchCallback;

/** The main screen's refresh, list, ping, menu and drawer jobs (J2, J3, J5, J6, J7), logged in as alice (PRO). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.startBackend();
        android.provider.Settings.Secure.putString(app.getContentResolver(), "android_id", "device-1");
        app.getSharedPreferences("file", 0).edit().putString("user", "alice").putString("pass", "alice123")
                .putString("auto_sort_by_ping", "").putString("auto_remove_zero_ping", "").commit();
        RulesetStore.removeServer("");
        // AdState.pingCount is static and outlives a test, so it is reset before each activity is
        // built.
        AdState.pingCount = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every test relies on this wait: the three imported servers fill the positions 0 to 2
        // used below.
        waitFor(() -> activity.getViewModel().servers.size() == 3);
    }

    @After
    public void stop() {
        TestSupport.stopBackend();
    }

    /** J3: rows show remarks, delay and the selection; a tap selects; a drag is saved; search filters. */
    @Test
    public void serverListShowsSelectsReordersAndFilters() throws Exception {
        List<String> guids = RulesetStore.getGuids();
        // Stores 42 ms for the second server; reloadServers puts it on the row, which shows it as
        // '42ms'.
        RulesetStore.saveTestDelay(42, guids.get(1));
        activity.getViewModel().reloadServers();
        ServerItemHolder row = row(1);
        assertEquals(remarks(guids.get(1)), row.binding.remarks.getText().toString());
        assertEquals("42ms", row.binding.testDelay.getText().toString());

        row.binding.clickable.performClick();
        assertEquals(guids.get(1), RulesetStore.getSelectedServer());
        assertEquals(remarks(guids.get(1)), activity.getBinding().serverNameText.getText().toString());

        RecyclerView list = activity.getBinding().recyclerView;
        // Calls the drag callback directly to move row 0 onto row 1, so the stored order becomes
        // second, first, third.
        new ServerTouchCallback((ServerListAdapter) list.getAdapter()).onMove(list, row(0), row(1));
        idle();
        assertEquals(List.of(guids.get(1), guids.get(0), guids.get(2)), RulesetStore.getGuids());

        SearchView search = (SearchView) activity.getBinding().toolbar.getMenu().findItem(R.id.search_view).getActionView();
        // 'pro-1' matches 'Local-Pro-1' only if the filter ignores case, and it must leave exactly
        // that one entry.
        search.setQuery("pro-1", false);
        idle();
        assertEquals(1, activity.getViewModel().servers.size());
        assertEquals("Local-Pro-1", row(0).binding.remarks.getText().toString());
    }

    /** J2/J3: a pull-to-refresh's config reply keeps the chosen server, its place and delays; connect runs its config. */
    @Test
    public void refreshKeepsTheChosenServerAndConnectUsesIt() throws Exception {
        List<String> guids = RulesetStore.getGuids();
        RulesetStore.saveTestDelay(42, guids.get(2));
        // Selecting the middle server shows that the refresh keeps the choice by guid instead of
        // falling back to another server.
        row(1).binding.clickable.performClick();
        String chosen = guids.get(1);

        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read and called as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.getBinding().swipeRefresh)).onRefresh();
        // Each config reply adds a 'servers: ' entry to the log. Splitting with limit -1 gives
        // three pieces for two entries: the one from open and the one from the refresh.
        waitFor(() -> activity.getBinding().logText.getText().toString().split("servers: ", -1).length == 3);
        assertEquals(guids, RulesetStore.getGuids());
        assertEquals(chosen, RulesetStore.getSelectedServer());
        assertEquals(remarks(chosen), activity.getBinding().serverNameText.getText().toString());
        // The delay stored for the third server survives the refresh, so a reply does not reset
        // test results.
        assertEquals(42, RulesetStore.getAffiliationInfo(guids.get(2)).getTestDelayMillis());

        activity.getBinding().connectButton.performClick();
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !V2RayVpnService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull("the VPN service was not started", started);
        Robolectric.buildService(V2RayVpnService.class, started).create().startCommand(0, 1);
        waitFor(() -> V2RayServiceManager.v2rayPoint.getIsRunning());
        // The running config must contain the chosen profile's password, which ties the connection
        // to the selected server.
        assertTrue(V2RayServiceManager.v2rayPoint.getConfigureFileContent().contains(RulesetStore.getProfileItem(chosen).getPassword()));
        V2RayServiceManager.stopV2Ray(activity);
        waitFor(() -> !V2RayServiceManager.v2rayPoint.getIsRunning());
    }

    /** J5: real ping all tests each server in the test service; delays show; the summary reaches the backend. */
    @Test
    public void realPingAllStoresDelaysAndPostsTheSummary() throws Exception {
        menu(R.id.action_real_ping_all);
        // runTestService stops only when the count is exactly four, so a different number of
        // starts makes the wait time out.
        runTestService(4);
        // The summary counts as delivered once a log_delay line shows an ok status.
        waitFor(() -> ShadowLog.getLogsForTag("log_delay").stream().anyMatch(l -> l.msg.contains("\"status\":\"ok\"")));
        for (String guid : RulesetStore.getGuids()) {
            assertTrue(RulesetStore.getAffiliationInfo(guid).getTestDelayMillis() > 0);
        }
        assertTrue(row(0).binding.testDelay.getText().toString().endsWith("ms"));
    }

    /** J5: ping all measures each server; auto sort by ping orders the list by the results. */
    @Test
    public void pingAllThenAutoSortOrdersByDelay() throws Exception {
        menu(R.id.action_ping_all);
        waitFor(() -> RulesetStore.getGuids().stream().allMatch(g -> RulesetStore.getAffiliationInfo(g) != null));
        List<String> guids = RulesetStore.getGuids();
        assertTrue(RulesetStore.getAffiliationInfo(guids.get(0)).getTestDelayMillis() > 0);
        // Delays of 300, -1 and 100 must sort to the 100 ms server first, then the 300 ms one,
        // then the -1 one last, so a negative result goes after every measured one.
        RulesetStore.saveTestDelay(300, guids.get(0));
        RulesetStore.saveTestDelay(-1, guids.get(1));
        RulesetStore.saveTestDelay(100, guids.get(2));
        menu(R.id.action_auto_sort_by_ping);
        assertEquals(List.of(guids.get(2), guids.get(0), guids.get(1)), RulesetStore.getGuids());
        assertEquals(guids.get(2), ((ServersCache) activity.getViewModel().servers.get(0)).getGuid());
        // Switching the option on through the menu stores 'enable' under the key that setUp
        // cleared.
        assertEquals("enable", activity.getSharedPreferences("file", 0).getString("auto_sort_by_ping", ""));
    }

    /** J5: with auto sort by ping on, a refresh's reply leaves the list in the order of the stored results. */
    @Test
    public void autoSortOrdersARefreshedListByDelay() throws Exception {
        // The option is switched on before the delays are stored, so the new order has to come
        // from the refresh rather than from the menu action.
        menu(R.id.action_auto_sort_by_ping);
        List<String> guids = RulesetStore.getGuids();
        RulesetStore.saveTestDelay(300, guids.get(0));
        RulesetStore.saveTestDelay(-1, guids.get(1));
        RulesetStore.saveTestDelay(100, guids.get(2));
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.getBinding().swipeRefresh)).onRefresh();
        waitFor(() -> List.of(guids.get(2), guids.get(0), guids.get(1)).equals(RulesetStore.getGuids())
                && guids.get(2).equals(((ServersCache) activity.getViewModel().servers.get(0)).getGuid()));
    }

    /** J5: with auto remove zero ping on, a server that gives no result is removed after a real ping. */
    @Test
    public void autoRemoveZeroPingDropsTheUnreachableServer() throws Exception {
        // Binds a free local port and then closes it, so the copied server points at a port where
        // nothing was listening.
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        ProfileItem dead = RulesetStore.getProfileItem(RulesetStore.getGuids().get(0));
        dead.setRemarks("Dead");
        dead.setServerPort(closedPort);
        // Saving with an empty guid adds the edited copy as a fourth server and returns its guid,
        // which the wait below looks for.
        String deadGuid = RulesetStore.saveProfileItem("", dead);
        activity.getViewModel().reloadServers();
        menu(R.id.action_remove_zero_ping);
        menu(R.id.action_real_ping_all);
        // Five starts are expected here, one more than the three-server real ping, for the four
        // servers now stored.
        runTestService(5);
        // The unreachable server must leave both the store and the view model, which brings the
        // list back to three.
        waitFor(() -> !RulesetStore.getGuids().contains(deadGuid) && activity.getViewModel().servers.size() == 3);
        assertEquals(3, RulesetStore.getGuids().size());
    }

    /** J6: export copies every server's link; remove duplicates keeps one of each; remove all empties the list. */
    @Test
    public void menuExportsRemovesDuplicatesAndRemovesAll() throws Exception {
        menu(R.id.action_export_all);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(() -> clipboard.getPrimaryClip() != null);
        String exported = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // One link per line, so three lines for three servers.
        assertEquals(3, exported.split("\n").length);
        assertTrue(exported, exported.startsWith("vless://") && exported.contains("Local-Pro-1"));

        // Saving a copy of the first profile under a new guid creates the duplicate that the next
        // action removes.
        RulesetStore.saveProfileItem("", RulesetStore.getProfileItem(RulesetStore.getGuids().get(0)));
        activity.getViewModel().reloadServers();
        assertEquals(4, activity.getViewModel().servers.size());
        menu(R.id.action_remove_duplicate_server);
        waitFor(() -> RulesetStore.getGuids().size() == 3 && activity.getViewModel().servers.size() == 3);

        menu(R.id.action_remove_all_server);
        waitFor(() -> activity.getViewModel().servers.isEmpty());
        assertTrue(RulesetStore.getGuids().isEmpty());
        // With no servers the adapter still reports one item.
        assertEquals(1, activity.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /** J7: header items open their URL (a toast when nothing can), the config item opens the config screen, the device id shows. */
    @Test
    public void drawerOpensLinksAndTheConfigScreen() {
        // The drawer shows the android_id written in setUp.
        assertEquals("device-1", activity.getNavBinding().deviceIdText.getText().toString());
        // Setup may have recorded started activities; they are drained so the next read sees only
        // what the drawer starts.
        drainStartedActivities();

        activity.getNavBinding().channelItem.performClick();
        // With no app able to handle the link, nothing starts and a toast appears instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registering a handler for the same view intent makes the link resolvable, so the second
        // click starts it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        activity.getNavBinding().channelItem.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://t.me/example_channel", opened.getDataString());

        activity.getNavBinding().configItem.performClick();
        assertEquals(ConfigurationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Fails if the toolbar menu does not handle the id, then idles so the action's main-thread
     * work finishes before any check.
     */
    private void menu(int id) {
        assertTrue(activity.getBinding().toolbar.getMenu().performIdentifierAction(id, 0));
        idle();
    }

    /** Runs each start of the test service the way Android would, until it was started `tests` times. */
    private void runTestService(int tests) throws Exception {
        // A one-element array lets the lambda keep its count across the repeated calls that
        // waitFor makes.
        int[] started = {0};
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                // Starts of other services are taken off the queue and ignored.
                if (!V2RayTestService.class.getName().equals(next.getComponent().getClassName())) continue;
                Robolectric.buildService(V2RayTestService.class, next).create().startCommand(0, 1);
                started[0]++;
            }
            return started[0] == tests;
        });
    }

    private ServerItemHolder row(int position) {
        // Rows are reached through TestSupport.serverRow by their position in the adapter.
        return TestSupport.serverRow(activity, position);
    }

    private static String remarks(String guid) {
        return RulesetStore.getProfileItem(guid).getRemarks();
    }

    private void drainStartedActivities() {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
