package com.belvetec.vless.ui;

import static com.belvetec.vless.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import storage.RulesetStore;
import util.AssetPaths;

/** J21: an asset URL is added, listed, and downloaded from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserAssetActivityTest {
    @Before
    public void start() throws Exception {
        RulesetStore.assetStorage.getValue().clearAll();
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
        assertFalse(add.isFinishing());
        assertTrue(RulesetStore.getAssetUrls().isEmpty());
        ((EditText) add.findViewById(R.id.asset_remarks)).setText("geosite-test.dat");
        add.findViewById(R.id.asset_save).performClick();
        assertTrue(add.isFinishing());
        assertEquals(1, RulesetStore.getAssetUrls().size());

        UserAssetActivity activity = Robolectric.buildActivity(UserAssetActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.title_text);
        TextView subtitle = activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.subtitle_text);
        assertEquals("geosite-test.dat", title.getText().toString());
        assertEquals(activity.getString(R.string.warning_asset_notinstalled), subtitle.getText().toString());

        shadowOf(activity).clickMenuItem(2);
        File file = new File(AssetPaths.getAssetDirectory(activity), "geosite-test.dat");
        waitFor(() -> !activity.getBinding().progressIndicator.isShown() && file.exists());
        assertEquals("domain:example.org,domain:example.net", Files.readString(file.toPath()));
        shadowOf(Looper.getMainLooper()).idle();
        subtitle = activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.subtitle_text);
        assertTrue(subtitle.getText().toString().startsWith("37 B"));
    }
}
