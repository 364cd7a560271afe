/*
 * Robolectric tests that run the app against a local backend, which TestSupport starts before and
 * stops after each test. One test waits for the app's failed app-open ad event to be logged, then
 * posts a second event straight to the backend and checks its id. The other drives a guest connect
 * on MainActivity through the ad and checks that a second connect starts V2RayVpnService. Both
 * watch the "logis" log tag to learn when the app's background posts have finished.
 */
package app.ads;

import static com.belvetec.vless.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.belvetec.vless.TestSupport;
import app.tracking.AdEventTracker;

import com.belvetec.vless.customClasses.BaseUrl;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * J23: the app-open ad the Application loads at start has no ad unit yet, so the SDK refuses it;
 * the load callback posts the event as ad_event_log to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEventLogTest {

    @Before
    public void startBackend() throws Exception {
        // A fresh backend per test restarts event ids, which the "id":2 check relies on.
        TestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend();
    }

    @Test
    public void failedAppOpenLoadIsPostedToBackend() throws Exception {
        // Polls until the app has logged its error event, so that event is stored before postEvent
        // adds another.
        waitFor(() -> ShadowLog.getLogsForTag("logis").stream().anyMatch(l -> l.msg.startsWith("ad event error logged")));
        // The backend now holds the app's event: one more makes two.
        assertTrue(postEvent().contains("\"id\":2"));
    }

    /** J4/J23: a guest's connect shows the ad the server's settings name and posts its events; once seen, connect starts the VPN. */
    @Test
    public void guestConnectRunsTheAdThenTheVpn() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), "android_id", "guest-device");
        // commit rather than apply clears the "file" preferences synchronously, before
        // MainActivity is built and reads them.
        app.getSharedPreferences("file", 0).edit().clear().commit();
        com.belvetec.vless.ui.MainActivity activity = org.robolectric.Robolectric.buildActivity(com.belvetec.vless.ui.MainActivity.class).setup().get();
        // Connect needs a selected server and a non-empty ad unit id; waiting for the start-up
        // error event as well means it is already posted before the connect's events begin.
        waitFor(() -> storage.RulesetStore.getSelectedServer() != null && !AdState.adUnitId.isEmpty()
                && ShadowLog.getLogsForTag("logis").stream().anyMatch(l -> l.msg.startsWith("ad event error logged")));
        TestSupport.serverRow(activity, 1).binding.clickable.performClick();
        activity.getBinding().connectButton.performClick();
        waitFor(() -> ShadowLog.getLogsForTag("logis").stream().anyMatch(l -> l.msg.startsWith("ad event reward logged")));
        // The posted reward is the connect's own event: the chosen server, no error from the start's app-open ad.
        assertEquals("Local-Free-2", AdEventTracker.currentEvent.remark);
        assertNull(AdEventTracker.currentEvent.errorCode);
        // With the ad seen, the next connect needs none and starts the VPN.
        activity.getBinding().connectButton.performClick();
        // A one-element array lets the lambda set the flag, since the locals it captures must be
        // effectively final.
        boolean[] started = new boolean[1];
        waitFor(() -> {
            // Each poll drains the queue of started services, so each intent is seen once, and the
            // flag keeps a match found on an earlier poll.
            for (android.content.Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                started[0] |= com.belvetec.vless.service.V2RayVpnService.class.getName().equals(i.getComponent().getClassName());
            }
            return started[0];
        });
    }

    private static String postEvent() throws Exception {
        // Setting doOutput makes HttpURLConnection send a POST to the URL in the keys.base_url
        // system property.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("keys.base_url")).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // Only the token key is encoded; the other values are fixed text with no characters
            // that need escaping.
            out.write(("action=ad_event_log&session_id=test&event_type=request&token_key="
                    + URLEncoder.encode(new BaseUrl().getTokenKey(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            // Returns the raw response body, which the test only searches for "id":2.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
