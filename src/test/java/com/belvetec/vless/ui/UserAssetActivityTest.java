/*
 * Tests the user asset screens against a BackendServer started on a free port before each test and
 * stopped after it. The asset store is cleared first so URL counts start at zero. One test saves a
 * URL through the form and lists it. It then triggers the download menu item and polls until the
 * file is on disk and the row shows its size. The other two tests drive the QR scan menu item
 * through the camera permission request, once granted and once denied.
 */
package com.belvetec.vless.ui;

import static com.belvetec.vless.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.belvetec.vless.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import storage.RulesetStore;
import util.AssetPaths;

/** J21: an asset URL is added, listed, and downloaded from the backend stand-in; a QR scan fills the URL form. */
@RunWith(RobolectricTestRunner.class)
public class UserAssetActivityTest {
    @Before
    public void start() throws Exception {
        // Clearing before every test is what lets the exactly-one-URL assertion below hold across
        // runs.
        RulesetStore.assetStorage.getValue().clearAll();
        // Port 0 lets the system choose a free port; BackendServer.port() supplies the chosen one
        // when the asset URL is built.
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void addUrlListsAndDownloadsAsset() throws Exception {
        UserAssetUrlActivity add = Robolectric.buildActivity(UserAssetUrlActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.asset_url)).setText("http://127.0.0.1:" + BackendServer.port() + "/assets/geosite-test.dat");
        add.findViewById(R.id.asset_save).performClick();
        // The first save has a URL but no remarks: the form stays open and nothing is stored.
        assertFalse(add.isFinishing());
        assertTrue(RulesetStore.getAssetUrls().isEmpty());
        ((EditText) add.findViewById(R.id.asset_remarks)).setText("geosite-test.dat");
        add.findViewById(R.id.asset_save).performClick();
        assertTrue(add.isFinishing());
        assertEquals(1, RulesetStore.getAssetUrls().size());

        UserAssetActivity activity = Robolectric.buildActivity(UserAssetActivity.class).setup().get();
        // Idling the main looper lets the RecyclerView bind its rows before getChildAt(0) is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.title_text);
        TextView subtitle = activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.subtitle_text);
        assertEquals("geosite-test.dat", title.getText().toString());
        assertEquals(activity.getString(R.string.warning_asset_notinstalled), subtitle.getText().toString());

        shadowOf(activity).clickMenuItem(R.id.asset_download);
        File file = new File(AssetPaths.getAssetDirectory(activity), "geosite-test.dat");
        // The download finishes off the main thread, so this polls until both the progress
        // indicator is hidden and the file exists; either check alone could pass before the other.
        waitFor(() -> !activity.getBinding().progressIndicator.isShown() && file.exists());
        assertEquals("domain:example.org,domain:example.net", Files.readString(file.toPath()));
        shadowOf(Looper.getMainLooper()).idle();
        subtitle = activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.subtitle_text);
        // The expected body "domain:example.org,domain:example.net" is 18 + 1 + 18 = 37 ASCII
        // characters, so 37 bytes, which the refreshed subtitle shows first as "37 B".
        assertTrue(subtitle.getText().toString().startsWith("37 B"));
    }

    /** The scan item asks for the camera; granted, ScannerActivity's result opens the URL form prefilled. */
    @Test
    public void grantedScanOpensTheUrlFormPrefilled() {
        String url = "https://example.org/geosite.dat";
        UserAssetActivity activity = Robolectric.buildActivity(UserAssetActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.asset_scan_qrcode);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.CAMERA"}, request.requestedPermissions);
        // The permission callback is called directly with a granted result, since the test itself
        // supplies the answer to the recorded request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // Delivers a RESULT_OK result carrying the URL under SCAN_RESULT, as if the scanner had
        // returned it.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", url));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAssetUrlActivity.class.getName(), opened.getComponent().getClassName());
        // Building the form from the opened intent is what carries the scanned URL into the URL
        // field.
        UserAssetUrlActivity form = Robolectric.buildActivity(UserAssetUrlActivity.class, opened).setup().get();
        assertEquals(url, ((EditText) form.findViewById(R.id.asset_url)).getText().toString());
    }

    /** Camera denied: the permission toast shows and no scanner opens. */
    @Test
    public void deniedScanShowsTheToastAndOpensNoScanner() {
        UserAssetActivity activity = Robolectric.buildActivity(UserAssetActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.asset_scan_qrcode);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // With the camera denied, the latest toast shows the toast_none_data text.
        assertEquals(activity.getString(R.string.toast_none_data), ShadowToast.getTextOfLatestToast());
        // the last screen started is still the system's permission request: no scanner after it
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
