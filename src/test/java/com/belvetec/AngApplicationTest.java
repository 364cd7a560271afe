/*
 * Checks that calling the Application's onCreate applies the stored night-mode setting and leaves
 * a non-empty ruleset list, starting from emptied MMKV settings.
 */
package com.belvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatDelegate;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.RulesetStore;

/** J1: the Application's start sets night mode from pref_ui_mode_night and saves the default routing rules when none are saved. */
@RunWith(RobolectricTestRunner.class)
public class AngApplicationTest {
    @Test
    public void startFollowsTheNightModeSettingAndSavesDefaultRules() {
        AngApplication app = (AngApplication) RuntimeEnvironment.getApplication();
        MMKV settings = RulesetStore.getSettings();
        // Clearing every setting first means no saved rules remain, so a non-empty list afterwards
        // can only come from what onCreate saved.
        settings.clearAll();
        settings.encode("pref_ui_mode_night", "2");
        try {
            app.onCreate();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertFalse(RulesetStore.getRulesets().isEmpty());
        } finally {
            // Only the night-mode key is removed; the rules onCreate saved are left in the store.
            settings.removeValueForKey("pref_ui_mode_night");
        }
    }
}
