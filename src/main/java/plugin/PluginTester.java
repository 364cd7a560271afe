/*
 * Builds the core config for the profile and, when the build succeeds, measures delay against that
 * config through PingTester; a failed build gives -1 without any test.
 */
package plugin;

import android.content.Context;

import com.belvetec.vless.dto.ConfigResult;
import com.belvetec.vless.dto.ProfileItem;

import config.ConfigBuilder;
import config.PingTester;

/** Delay test of a server that the core reaches through a plugin protocol (hysteria2). */
public final class PluginTester {
    private PluginTester() {
    }

    public static long measureDelay(Context context, ProfileItem profile) {
        ConfigResult result = ConfigBuilder.build(context, profile);
        return result.getStatus() ? PingTester.measure(result.getContent()) : -1L;
    }
}
