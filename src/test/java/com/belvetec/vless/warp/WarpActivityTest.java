/*
 * Tests the WARP screen with the backend seeded from a temporary copy of
 * stubs/backend/seed.properties. In that copy a local ServerSocket's address is put first in the
 * warp.endpoints list. The backend.seed system property points the backend at this copy before
 * TestSupport.startBackend runs, and teardown undoes each step. Tests toggle the enable switch,
 * wait on WarpManager's shared log or readiness, then compare the screen's status, endpoints and
 * log text. accountStatus calls the backend's warp_delete action directly to learn whether an
 * account is still registered there.
 */
package com.belvetec.vless.warp;

import static com.belvetec.vless.TestSupport.settle;
import static com.belvetec.vless.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.belvetec.vless.TestSupport;
import com.belvetec.vless.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The WARP screen against the backend stand-in. The backend runs on a free port with the seeded
 * WARP endpoints plus one that this test listens on, so exactly that endpoint answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WarpActivityTest {
    /**
     * Bound to a free loopback port; its address becomes WARP 1 in the seeded endpoint list.
     */
    private ServerSocket endpoint;
    private Path seed;

    @Before
    public void startBackend() throws Exception {
        endpoint = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        String text = Files.readString(Path.of("stubs/backend/seed.properties"))
                .replace("warp.endpoints=", "warp.endpoints=127.0.0.1:" + endpoint.getLocalPort() + ",");
        seed = Files.createTempFile("warp-seed", ".properties");
        Files.writeString(seed, text);
        // The property has to be set before the backend starts, so it reads this seed.
        System.setProperty("backend.seed", seed.toString());
        TestSupport.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        TestSupport.stopBackend();
        // Cleared so later tests start the backend with its default seed.
        System.clearProperty("backend.seed");
        endpoint.close();
        Files.deleteIfExists(seed);
    }

    @Test
    public void enableRegistersMeasuresAndShowsReady() throws Exception {
        WarpActivity activity = open();
        assertEquals(activity.getString(R.string.warp_state_off), activity.statusView.getText().toString());

        activity.enableSwitch.setChecked(true);
        waitFor(() -> {
            // logLines is shared with the background work, so it is read while holding its own
            // monitor.
            synchronized (WarpManager.logLines) {
                return WarpManager.logLines.toString().contains("ready: ");
            }
        });
        // Gives the screen time to redraw its status and endpoint list after the log reports
        // ready.
        settle(1100);

        WarpAccount account = WarpManager.getAccount(activity);
        assertEquals(activity.getString(R.string.warp_state_ready, account.label), activity.statusView.getText().toString());
        String endpoints = activity.endpointsView.getText().toString();
        assertTrue(endpoints, endpoints.contains("WARP 1  127.0.0.1:" + endpoint.getLocalPort() + "  "));
        // (?s) lets . match line breaks. The text must show WARP 1 with a time in ms and ✓, WARP 2
        // with ✗, and end with the line "noise: auto".
        assertTrue(endpoints, endpoints.matches("(?s).*WARP 1 .*ms ✓.*WARP 2 .*✗.*\nnoise: auto"));
        String log = activity.logView.getText().toString();
        assertTrue(log, log.contains("WARP enabled"));
        assertTrue(log, log.contains("registered " + account.label));
        assertTrue(log, log.contains("ready: " + account.label));
    }

    @Test
    public void newAccountRegistersAndStoresAnotherAccount() throws Exception {
        WarpActivity activity = open();
        activity.enableSwitch.setChecked(true);
        waitFor(() -> WarpManager.isReady(activity));
        WarpAccount first = WarpManager.getAccount(activity);

        // The new-account control is found by its label text, searched from the window's decor
        // view.
        findByText(activity.getWindow().getDecorView(), activity.getString(R.string.warp_new_account)).performClick();
        // Waits until a different account id is ready, not just any ready state.
        waitFor(() -> WarpManager.isReady(activity) && !WarpManager.getAccount(activity).id.equals(first.id));
        settle(1100);

        WarpAccount second = WarpManager.getAccount(activity);
        assertNotEquals(first.id, second.id);
        // accountStatus deletes the account it checks, so the new account is checked first; 200
        // shows it was registered.
        assertEquals(200, accountStatus(second));
        // 404 for the first account shows it was no longer registered once the new one was made.
        assertEquals(404, accountStatus(first));
        assertEquals(activity.getString(R.string.warp_state_ready, second.label), activity.statusView.getText().toString());
        assertTrue(activity.logView.getText().toString().contains("registered " + second.label + " (" + second.id + ")"));
    }

    private static WarpActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarpActivity.class);
        return Robolectric.buildActivity(WarpActivity.class, intent).setup().get();
    }

    /** Deletes the account at the backend: 200 when it was registered, 404 when it is not. */
    private static int accountStatus(WarpAccount account) throws Exception {
        // The backend URL comes from the keys.base_url system property; the request body is
        // form-encoded warp_delete parameters.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("keys.base_url")).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("action=warp_delete&account_id=" + URLEncoder.encode(account.id, "UTF-8")
                    + "&token=" + URLEncoder.encode(account.token, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        // HttpURLConnection.getInputStream throws for codes of 400 and above, so the error stream
        // is read for those; either body is read fully and discarded.
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            in.readAllBytes();
        }
        return code;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null when none does. contentEquals compares against any CharSequence, so styled text also
     * matches.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
