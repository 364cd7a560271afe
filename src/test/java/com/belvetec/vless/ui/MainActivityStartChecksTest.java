/*
 * Opens the main activity with stored credentials and a fixed android_id, then checks the in-app
 * update check and the notification permission request made on open. The update check runs in a
 * background future while the test keeps advancing the main looper, so any work it posts to the
 * main thread can finish. One test swaps a FakeAppUpdateManager into the activity's updater by
 * reflection before calling it. The other test reads the permission request made during setup and
 * feeds back a denial.
 */
package com.belvetec.vless.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.actions.PlayUpdate;
import app.update.AppUpdater;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import java.lang.reflect.Field;

import com.belvetec.vless.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import screens.PermissionType;

/** J8: on open the main screen asks for POST_NOTIFICATIONS (API 33+) and runs the Play in-app update check, which starts the flow of an update found. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartChecksTest {

    @Before
    public void startBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // TestSupport.startBackend is shared with the other screen tests; the teardown's
        // TestSupport.stopBackend ends it.
        TestSupport.startBackend();
        // A fixed android_id in secure settings gives every request from the screen the same
        // device id.
        android.provider.Settings.Secure.putString(app.getContentResolver(), "android_id", "device-1");
        app.getSharedPreferences("file", 0).edit().putString("user", "alice").putString("pass", "alice123").commit();
    }

    @After
    public void stopBackend() throws Exception {
        TestSupport.stopBackend();
    }

    /** J8: an immediate update on offer starts the immediate flow (the library's fake update manager). */
    @Test
    public void anAvailableImmediateUpdateStartsTheImmediateFlow() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        // Offers version code 2 with the immediate update type allowed, which the updater must
        // report as the 'IMMEDIATE' type below.
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        // getField finds only a public field. The manager is replaced after setup, so only calls
        // made after this line see the library's test manager.
        Field manager = AppUpdater.class.getField("updateManager");
        manager.setAccessible(true);
        manager.set(activity.updater, fake);
        java.util.concurrent.CompletableFuture<PlayUpdate> check =
                java.util.concurrent.CompletableFuture.supplyAsync(() -> activity.updater.checkForUpdate());
        while (!check.isDone()) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("IMMEDIATE", check.join().getType());
        // A further idle runs any main-thread work left after the future completes, before the
        // flow is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the immediate flow did not start", fake.isImmediateFlowVisible());
    }

    @Test
    public void checksForUpdateAndAsksForNotifications() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the update check asks the real Play library off the main thread, as onCreate does; with no
        // Play Store here it answers -9 and no update is offered
        java.util.concurrent.CompletableFuture<Object> check =
                java.util.concurrent.CompletableFuture.supplyAsync(() -> activity.updater.checkForUpdate());
        while (!check.isDone()) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertNull(check.join());

        // The request was made during setup, so the last recorded request is read rather than
        // starting a new one.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission was asked", request);
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        assertEquals(PermissionType.POST_NOTIFICATIONS, activity.getPendingPermission());

        // Passing the denial through the activity's own callback, with the request code it used,
        // must clear the pending permission and show the toast asserted below.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionType.NONE, activity.getPendingPermission());
        assertEquals("Notification permission was not granted", ShadowToast.getTextOfLatestToast());
    }
}
