package com.belvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatDelegate;

import com.belvetec.vless.dto.RulesetItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.RulesetStore;

/** J1: the Application initialises the stores, night mode, default rules and the app-open ads. */
@RunWith(RobolectricTestRunner.class)
public class AngApplicationTest {
    @Test
    public void startInitialisesStoresRulesAndAds() {
        AngApplication app = (AngApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AngApplication.instance);
        assertFalse(RulesetStore.getRulesets().isEmpty());
        assertNotNull(app.getAppOpenAdManager());
    }

    @Test
    public void nightModeFromSettingsAndSavedRulesKept() {
        AngApplication app = (AngApplication) RuntimeEnvironment.getApplication();
        ArrayList<RulesetItem> one = new ArrayList<>(RulesetStore.getRulesets().subList(0, 1));
        RulesetStore.saveRulesets(one);
        RulesetStore.getSettings().encode("pref_ui_mode_night", "2");

        app.onCreate();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, RulesetStore.getRulesets().size());
    }
}
