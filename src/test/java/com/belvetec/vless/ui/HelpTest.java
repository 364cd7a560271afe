/*
 * Starts the backend, points the keys.custom_rules_url system property at it and stores a help
 * path in the app's preferences, all before any activity is built. Each test then sets the active
 * network's capabilities and opens the help activity. The online test checks the exact URL the web
 * view loaded, then fetches that URL to see what the backend serves there. The offline test checks
 * the toast and that the web view never loaded anything.
 */
package com.belvetec.vless.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebView;

import backend.BackendServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** J17: the help screen loads the backend's help page for the app's language and version. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private String savedRulesUrl;

    @Before
    public void startBackend() throws Exception {
        // Port 0 is passed, and the port actually used is read back with BackendServer.port()
        // wherever a URL is built.
        BackendServer.start(0);
        // Keeps the property's earlier value so the teardown can put it back for later tests.
        savedRulesUrl = System.getProperty("keys.custom_rules_url");
        System.setProperty("keys.custom_rules_url", "http://127.0.0.1:" + BackendServer.port() + "/rules");
        Context app = RuntimeEnvironment.getApplication();
        // The stored help_url value supplies the 'help' segment of the expected URL; commit writes
        // it synchronously, so it is in place before setup builds the activity.
        app.getSharedPreferences("file", Context.MODE_PRIVATE).edit().putString("help_url", "help").commit();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
        System.setProperty("keys.custom_rules_url", savedRulesUrl);
    }

    /**
     * With on true the active network gets Wi-Fi capabilities; with false its capabilities are set
     * to null, which the offline test relies on the screen treating as no connection.
     */
    private static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = null;
        if (on) {
            caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void loadsHelpPageForLanguageAndVersion() throws Exception {
        online(true);
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        String url = shadowOf((WebView) help.findViewById(com.belvetec.vless.R.id.web_view)).getLastLoadedUrl();
        // Traced: the rules base is the backend address plus '/rules', then '/help/' comes from
        // the stored preference, then the language and version name follow as query parameters.
        String expected = "http://127.0.0.1:" + BackendServer.port() + "/rules/help/?lang=en&app_version_name=1.0";
        assertEquals(expected, url);
        // Fetching the loaded URL shows the backend serves that path, not only that the string
        // matches.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        String page = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Pick a server and tap connect") && page.contains("app version 1.0"));
    }

    @Test
    public void offlineShowsToastAndLoadsNothing() {
        online(false);
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        // The toast text is compared exactly, so changing the app's offline message breaks this
        // test.
        assertEquals("دسترسی به اینترنت موجود نیست", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) help.findViewById(com.belvetec.vless.R.id.web_view)).getLastLoadedUrl());
    }
}
