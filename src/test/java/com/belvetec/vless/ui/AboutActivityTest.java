package com.belvetec.vless.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import core.Pair2;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.RulesetStore;

/** J19: the version shows; a backup zips the stores and a restore brings them back. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void backupThenRestoreBringsTheStoresBack() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(activity.getBinding().versionText.getText().toString().startsWith("v"));
        RulesetStore.getSettings().encode("backup_probe", "2");

        Pair2 backup = activity.zipBackup(activity.getCacheDir().getAbsolutePath());
        assertEquals(Boolean.TRUE, backup.getFirst());
        RulesetStore.getSettings().clearAll();
        assertNull(RulesetStore.getSettings().decodeString("backup_probe"));

        assertTrue(activity.unzipAndRestore(new File((String) backup.getSecond())));
        assertEquals("2", RulesetStore.getSettings().decodeString("backup_probe"));
    }
}
