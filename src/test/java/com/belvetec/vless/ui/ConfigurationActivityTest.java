/*
 * Checks that the configuration screen's import button refuses text that is not a config, staying
 * open with the store empty. It also checks that a vless link adds one server, named by its
 * fragment, and closes the screen. The store is cleared before each test so the guid counts start
 * at zero.
 */
package com.belvetec.vless.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.belvetec.vless.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.RulesetStore;

/** The configuration screen imports config text as servers into the store. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationActivityTest {
    @Before
    public void store() {
        RulesetStore.clearAll();
    }

    @Test
    public void importAddsServerAndRefusesJunk() {
        ConfigurationActivity activity = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        EditText text = activity.findViewById(R.id.config_text);
        text.setText("not a config");
        activity.findViewById(R.id.config_import).performClick();
        // A refused import leaves the activity running and adds no server.
        assertFalse(activity.isFinishing());
        assertTrue(RulesetStore.getGuids().isEmpty());

        text.setText("vless://a3482e88-686a-4a58-8126-99c9df64b7bf@127.0.0.1:443?encryption=none&type=tcp#test-server");
        activity.findViewById(R.id.config_import).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, RulesetStore.getGuids().size());
        // The part of the link after #, test-server, becomes the profile's remarks.
        assertEquals("test-server", RulesetStore.getProfileItem(RulesetStore.getGuids().get(0)).getRemarks());
    }
}
