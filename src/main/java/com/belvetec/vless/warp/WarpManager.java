/*
 * Keeps every WARP value in the MMKV store under the keys enabled, account, endpoint, noise and
 * config. "endpoint" holds the chosen host:port and "config" the rendered WireGuard text. Both are
 * removed whenever the account is replaced or a rescan starts, so they never describe an earlier
 * account. Per-endpoint delays go to RulesetStore under warp_endpoint_<index>. The static
 * statusDetail, vpnRunning and logLines are what the screen polls. Public entry points queue their
 * work on the worker, while the private helpers assume they already run there.
 */
package com.belvetec.vless.warp;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import com.belvetec.vless.customClasses.BaseUrl;
import com.belvetec.vless.dto.ServerAffiliationInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.tencent.mmkv.MMKV;

import storage.RulesetStore;

/**
 * WARP: registers an account with the WARP service (the app's backend, action warp_register with
 * the client's X25519 public key), keeps it and the settings in the MMKV store "warp", measures
 * the account's endpoints by connecting to them, and builds the WireGuard config from the account,
 * the fastest endpoint and the noise mode. The work runs on one background thread, in order.
 */
public final class WarpManager {
    /**
     * The only instance; the private constructor prevents others.
     */
    public static final WarpManager INSTANCE = new WarpManager();
    /** The log the WARP screen shows, oldest first; lock it to read or write. */
    public static final ArrayDeque<String> logLines = new ArrayDeque<>();
    /**
     * Written from the worker and from setEnabled, read by the screen; volatile, so a new value is
     * seen without locking.
     */
    public static volatile String statusDetail = "";
    /**
     * Set only when a scan starts, from the connectivity check at that moment, so it may lag
     * behind the real VPN state.
     */
    public static volatile boolean vpnRunning;
    public static volatile boolean warpScreenOpened;

    private static final String TAG = "WARP";
    private static final String PREFS = "warp";
    /**
     * A guid such as "warp_endpoint_3" is endpoint 3's delay key, which is also what isWarpServer
     * recognises.
     */
    private static final String ENDPOINT_KEY_PREFIX = "warp_endpoint_";
    private static final int LOG_LIMIT = 100;
    /**
     * Each unanswered endpoint costs up to two seconds of connect time, so a full scan grows with
     * the endpoint count.
     */
    private static final int CONNECT_TIMEOUT_MS = 2000;

    /**
     * A daemon thread, so pending work never keeps the JVM from exiting.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "warp");
        thread.setDaemon(true);
        return thread;
    });

    private WarpManager() {
    }

    private static SharedPreferences prefs(Context context) {
        // context is not used; the store is opened in multi-process mode so processes sharing it
        // see each other's writes.
        return MMKV.mmkvWithID(PREFS, MMKV.MULTI_PROCESS_MODE);
    }

    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean("enabled", false);
    }

    public static WarpAccount getAccount(Context context) {
        return WarpAccount.parse(prefs(context).getString("account", null));
    }

    /** Ready once the current account's endpoints were measured and one of them answered. */
    public static boolean isReady(Context context) {
        // endpoint is set only by a successful scan and removed by rescan, newAccount and
        // register, so a non-empty value always belongs to the current account.
        return getAccount(context) != null && !prefs(context).getString("endpoint", "").isEmpty();
    }

    /** The config for the fastest endpoint, or for the first one until they are measured. */
    public static WarpConfig getConfig(Context context) {
        WarpAccount account = getAccount(context);
        if (account == null) {
            return null;
        }
        String endpoint = prefs(context).getString("endpoint", "");
        // Before any scan the first endpoint is used; with no endpoints the value stays "".
        if (endpoint.isEmpty() && !account.endpoints.isEmpty()) {
            endpoint = account.endpoints.get(0);
        }
        return WarpConfig.build(account, endpoint, getNoiseMode(context));
    }

    public static ArrayList<String> getEndpoints(Context context) {
        WarpAccount account = getAccount(context);
        // A copy, so callers cannot change the account's own list.
        return account == null ? new ArrayList<>() : new ArrayList<>(account.endpoints);
    }

    /** The store key under which endpoint number index (from 0) keeps its measured delay. */
    public static String endpointKey(int index) {
        return ENDPOINT_KEY_PREFIX + index;
    }

    public static String getNoiseMode(Context context) {
        return prefs(context).getString("noise", "auto");
    }

    public static boolean isWarpServer(String guid) {
        return guid != null && guid.startsWith(ENDPOINT_KEY_PREFIX);
    }

    public static void setEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("enabled", enabled).apply();
        log(enabled ? "WARP enabled" : "WARP disabled");
        // Enabling queues start; disabling only clears the status line and leaves the account,
        // endpoint and config stored.
        if (enabled) {
            INSTANCE.start(context);
        } else {
            statusDetail = "";
        }
    }

    public static void setNoiseMode(Context context, String mode) {
        prefs(context).edit().putString("noise", mode).apply();
        log("noise mode: " + mode);
        // Only a measured endpoint is re-rendered now; otherwise the next successful scan writes
        // the config and reads the new mode then.
        if (isReady(context)) {
            saveConfig(context);
        }
    }

    /** Registers an account if there is none and measures the endpoints if needed, when enabled. */
    public void start(Context context) {
        // The application context is captured so the queued task holds no reference to the
        // activity.
        Context app = context.getApplicationContext();
        worker.execute(() -> {
            // Checked again on the worker, because enabled may have been switched off between
            // queueing and running.
            if (!isEnabled(app)) {
                return;
            }
            try {
                if (getAccount(app) == null) {
                    register(app);
                }
                // register removes the endpoint, so a freshly registered account is never ready
                // here and always goes on to be scanned.
                if (isReady(app)) {
                    WarpAccount account = getAccount(app);
                    statusDetail = account.label + "  " + prefs(app).getString("endpoint", "");
                    return;
                }
                scanUnlessVpnRuns(app);
            } catch (IOException | JSONException | GeneralSecurityException e) {
                // An error is recorded in the status and the log only; nothing retries until start
                // is called again.
                fail(e);
            }
        });
    }

    /** Forgets the chosen endpoint and measures them all again. */
    public void rescan(Context context) {
        Context app = context.getApplicationContext();
        log("rescan requested");
        worker.execute(() -> {
            if (getAccount(app) == null) {
                log("no account yet");
                return;
            }
            // commit writes synchronously, so the scan that follows on this thread already sees no
            // endpoint, and isReady stays false even if the scan stops because the VPN runs.
            prefs(app).edit().remove("endpoint").remove("config").commit();
            scanUnlessVpnRuns(app);
        });
    }

    /** Deletes the current account at the service, registers a new one and measures its endpoints. */
    public void newAccount(Context context) {
        Context app = context.getApplicationContext();
        log("new account requested");
        worker.execute(() -> {
            WarpAccount old = getAccount(app);
            if (old != null) {
                try {
                    // A failed delete is only logged; the local account is dropped either way.
                    post("warp_delete", "account_id", old.id, "token", old.token);
                    log("deleted " + old.label + " (" + old.id + ")");
                } catch (IOException | JSONException e) {
                    log("could not delete " + old.label + ": " + e.getMessage());
                }
            }
            // Cleared before registering, so if registration then fails no account remains and
            // isReady is false.
            prefs(app).edit().remove("account").remove("endpoint").remove("config").commit();
            try {
                register(app);
                // With WARP disabled the new account is left unmeasured; start measures it once
                // WARP is enabled.
                if (isEnabled(app)) {
                    scanUnlessVpnRuns(app);
                }
            } catch (IOException | JSONException | GeneralSecurityException e) {
                fail(e);
            }
        });
    }

    /** Sends the state, the measured delays and the log to the service's diagnostics. */
    public void sendDiagnostics(Context context) {
        Context app = context.getApplicationContext();
        log("sending diagnostics");
        worker.execute(() -> {
            WarpAccount account = getAccount(app);
            StringBuilder text = new StringBuilder();
            text.append("enabled: ").append(isEnabled(app)).append('\n');
            text.append("ready: ").append(isReady(app)).append('\n');
            text.append("vpn running: ").append(vpnRunning).append('\n');
            text.append("account: ").append(account == null ? "none" : account.label + " " + account.id).append('\n');
            text.append("noise: ").append(getNoiseMode(app)).append('\n');
            text.append("endpoint: ").append(prefs(app).getString("endpoint", "")).append('\n');
            ArrayList<String> endpoints = getEndpoints(app);
            for (int i = 0; i < endpoints.size(); i++) {
                // A missing entry prints as 0ms, the same value the scan stores before it
                // measures; endpoints that did not answer show -1ms.
                ServerAffiliationInfo info = RulesetStore.getAffiliationInfo(endpointKey(i));
                text.append("WARP ").append(i + 1).append(' ').append(endpoints.get(i)).append(' ')
                        .append(info == null ? 0 : info.getTestDelayMillis()).append("ms\n");
            }
            // The lines are copied under the lock, because log appends and trims from other
            // threads.
            synchronized (logLines) {
                for (String line : logLines) {
                    text.append(line).append('\n');
                }
            }
            try {
                // Without an account an empty account_id is sent.
                JSONObject reply = post("warp_diag", "account_id", account == null ? "" : account.id,
                        "diag", text.toString());
                log("diagnostics sent (#" + reply.optInt("id") + ")");
            } catch (IOException | JSONException e) {
                log("diagnostics failed: " + e.getMessage());
            }
        });
    }

    private static void register(Context app) throws IOException, JSONException, GeneralSecurityException {
        statusDetail = "registering…";
        log("registering a WARP account");
        // getInstance throws NoSuchAlgorithmException, a GeneralSecurityException, on a platform
        // without X25519, and callers report that through fail.
        KeyPair keyPair = KeyPairGenerator.getInstance("X25519").generateKeyPair();
        String privateKey = rawKey(keyPair.getPrivate().getEncoded());
        String publicKey = rawKey(keyPair.getPublic().getEncoded());
        // Only the public half is sent; the private half stays on the device and is joined to the
        // reply.
        WarpAccount account = WarpAccount.fromReply(post("warp_register", "public_key", publicKey), privateKey);
        // The endpoint and config of any earlier account are removed in the same commit as the new
        // account is stored.
        prefs(app).edit().putString("account", account.toStored()).remove("endpoint").remove("config").commit();
        statusDetail = account.label;
        log("registered " + account.label + " (" + account.id + "), " + account.endpoints.size() + " endpoints");
    }

    /** X25519 keys are encoded with their raw 32 bytes last. */
    private static String rawKey(byte[] encoded) {
        // Taking the last 32 bytes drops the encoding's header; 32 bytes in Base64 give 44
        // characters, and NO_WRAP keeps them on one line.
        return Base64.encodeToString(Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length), Base64.NO_WRAP);
    }

    /** Endpoints are measured only with the VPN down, so the probes do not go through the tunnel. */
    private static void scanUnlessVpnRuns(Context app) {
        vpnRunning = vpnActive(app);
        if (vpnRunning) {
            statusDetail = "waiting for the VPN to disconnect";
            log("VPN is running: endpoints are measured after it disconnects");
            return;
        }
        ArrayList<String> endpoints = getEndpoints(app);
        statusDetail = "measuring " + endpoints.size() + " endpoints";
        log("measuring " + endpoints.size() + " endpoints");
        for (int i = 0; i < endpoints.size(); i++) {
            // Every delay is reset to 0 first, so the screen shows all endpoints as unmeasured
            // while the loop runs.
            RulesetStore.saveTestDelay(0L, endpointKey(i));
        }
        String best = null;
        long bestDelay = Long.MAX_VALUE;
        for (int i = 0; i < endpoints.size(); i++) {
            String endpoint = endpoints.get(i);
            long delay = measure(endpoint);
            RulesetStore.saveTestDelay(delay, endpointKey(i));
            log("WARP " + (i + 1) + " " + endpoint + ": " + (delay > 0 ? delay + "ms" : "no answer"));
            // -1 never wins, and the strict comparison keeps the earlier endpoint on a tie; for
            // delays 80, -1, 45, 45 the third endpoint is chosen.
            if (delay > 0 && delay < bestDelay) {
                best = endpoint;
                bestDelay = delay;
            }
        }
        // With no answer the endpoint stays unset, so isReady stays false and start will scan
        // again.
        if (best == null) {
            statusDetail = "no endpoint answered";
            log("no endpoint answered");
            return;
        }
        // Committed before saveConfig, because getConfig reads the endpoint back from the store.
        prefs(app).edit().putString("endpoint", best).commit();
        saveConfig(app);
        WarpAccount account = getAccount(app);
        statusDetail = account.label + "  " + best + "  " + bestDelay + "ms";
        log("ready: " + account.label + " via " + best);
    }

    /** Milliseconds to open a connection to host:port (at least 1), or -1 when none opens. */
    private static long measure(String endpoint) {
        // The last colon separates the port, so colons inside a bracketed IPv6 host are kept; the
        // brackets are stripped afterwards.
        int colon = endpoint.lastIndexOf(':');
        String host = endpoint.substring(0, colon).replace("[", "").replace("]", "");
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, Integer.parseInt(endpoint.substring(colon + 1))), CONNECT_TIMEOUT_MS);
            // A connect under 1 ms would round to 0, which callers treat as no answer, so it is
            // raised to 1.
            return Math.max(1L, (System.nanoTime() - start) / 1_000_000L);
        } catch (IOException | RuntimeException e) {
            return -1L;
        }
    }

    /** Keeps the current WireGuard config in the store for the VPN to take. */
    private static void saveConfig(Context app) {
        WarpConfig config = getConfig(app);
        if (config != null) {
            // Without an account nothing is written and any earlier config stays as it was.
            prefs(app).edit().putString("config", config.toWireGuard()).commit();
        }
    }

    private static boolean vpnActive(Context app) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // True only when the active network itself is a VPN; no active network counts as no VPN.
        return info != null && info.getType() == ConnectivityManager.TYPE_VPN;
    }

    /** Posts a form to the WARP service and returns its JSON reply; an error reply throws. */
    private static JSONObject post(String action, String... fields) throws IOException, JSONException {
        // Values are URL-encoded and names are not; fields come in name/value pairs, and a
        // trailing name without a value is skipped by the i + 1 bound.
        StringBuilder body = new StringBuilder("action=").append(URLEncoder.encode(action, "UTF-8"));
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(new BaseUrl().getBaseUrl() + "/warp").openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            String text;
            // A code of 400 or above reads the error stream, which may be null; read then returns
            // "".
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                text = read(in);
            }
            if (code >= 400) {
                String error = text;
                try {
                    // The reply's "error" field is preferred, and a body that is not JSON is used
                    // as it stands.
                    error = new JSONObject(text).optString("error", text);
                } catch (JSONException ignored) {
                }
                throw new IOException(action + ": HTTP " + code + " " + error);
            }
            // A reply below 400 must be a JSON object, or JSONException is thrown.
            return new JSONObject(text);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream, and it never returns 0 with a non-empty
        // buffer, so the loop stops only at the end.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void fail(Exception e) {
        statusDetail = "error: " + e.getMessage();
        log("failed: " + e.getMessage());
    }

    static void log(String line) {
        // A new formatter is made for each call, because SimpleDateFormat is not thread-safe and
        // log runs on both the UI and the worker threads.
        String stamped = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date()) + "  " + line;
        synchronized (logLines) {
            logLines.addLast(stamped);
            // The oldest lines are dropped first, so at most 100 remain.
            while (logLines.size() > LOG_LIMIT) {
                logLines.removeFirst();
            }
        }
        // Logcat gets the line without the time stamp.
        Log.i(TAG, line);
    }
}
