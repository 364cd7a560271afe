/*
 * Measures one server's delay by passing its complete config and a test URL to the core library.
 * Any exception is logged under the app tag and reported as -1, so callers only need to check for
 * a negative result.
 */
package config;

import android.util.Log;

import libv2ray.Libv2ray;
import storage.RulesetStore;

/** Measures a server's real delay through the core with its config. */
public final class PingTester {
    private PingTester() {
    }

    /** Delay in ms through config to the delay-test URL, or -1. */
    public static long measure(String config) {
        // An unset or empty pref_delay_test_url falls back to the built-in URL on every call, so a
        // change to the setting takes effect on the next test.
        String url = RulesetStore.getString("pref_delay_test_url");
        try {
            return Libv2ray.measureOutboundDelay(config, url == null || url.isEmpty() ? "https://www.gstatic.com/generate_204" : url);
        } catch (Exception e) {
            Log.d("com.belvetec.vless", "Delay test failed: " + e.getMessage());
            return -1L;
        }
    }
}
