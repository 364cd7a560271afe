/*
 * Static helpers that enable edge-to-edge drawing, send a key to the VPN service manager and build
 * the request tag set.
 */
package helper;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import app.vpn.V2RayServiceManager;
import java.util.Collections;
import java.util.Set;

/** Small helpers of the main screen. */
public final class AppHelper {
    private AppHelper() {
    }

    /** Draws the activity edge to edge; called before super.onCreate. */
    public static void setup(ComponentActivity activity) {
        // Must run before the content view is set, so that the system bars are drawn over the
        // content.
        EdgeToEdge.enable(activity);
    }

    /** Sends a message key to the VPN service (1 registers this screen for its state broadcasts). */
    public static void notifyService(Context context, int key) {
        V2RayServiceManager.sendServiceMessage(context, key);
    }

    /** The request tag for the backend host, so its requests can be cancelled together. */
    public static Set<String> tagsOf(String host) {
        // A single-element set that cannot be changed; using the host string as the tag lets one
        // cancel call stop every request made with it.
        return Collections.singleton(host);
    }
}
