/*
 * Checks that the about screen shows a version starting with v and that a backup shared from it
 * brings back a settings value after the store is cleared. The share item and the restore item are
 * clicked in turn; the zip's content URI is taken from the share chooser and handed back as the
 * file picker's result.
 */
package com.belvetec.vless.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import storage.RulesetStore;

/** J19: the version shows; a shared backup zips the stores and a restore from it brings them back. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void sharedBackupRestoresTheStores() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(activity.getBinding().versionText.getText().toString().startsWith("v"));
        // A probe key whose return after clearAll proves the restore read the backup.
        RulesetStore.getSettings().encode("backup_probe", "2");

        activity.getBinding().item1.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser wraps the share intent in EXTRA_INTENT, and the zip travels in that intent's
        // EXTRA_STREAM.
        Uri zip = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", zip.getScheme());
        RulesetStore.getSettings().clearAll();
        assertNull(RulesetStore.getSettings().decodeString("backup_probe"));

        activity.getBinding().item2.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Feeding the same content URI back as the picker's result restores from the zip the share
        // made.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(zip));
        assertEquals("2", RulesetStore.getSettings().decodeString("backup_probe"));
    }
}
