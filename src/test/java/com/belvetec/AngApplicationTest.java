package com.belvetec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.RulesetStore;

/** J1: the manifest's Application starts: stores open, default routing rules, app-open ads. */
@RunWith(RobolectricTestRunner.class)
public class AngApplicationTest {
    @Test
    public void startSeedsTheDefaultRulesAndTheAppOpenAds() {
        AngApplication app = (AngApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AngApplication.instance);
        assertFalse(RulesetStore.getRulesets().isEmpty());
        assertNotNull(app.getAppOpenAdManager());
    }
}
