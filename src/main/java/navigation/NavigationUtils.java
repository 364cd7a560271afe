/*
 * Groups static helpers for the screens: a broadcast limited to this app carrying an int key and a
 * payload, the night-mode choice read from the settings store, edge-to-edge drawing and a
 * request-tag helper. applyAppTheme sets the process-wide default night mode, which decides which
 * resources later inflated views use.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatDelegate;

import java.io.Serializable;

import storage.RulesetStore;

/** Sends the VPN side's state messages to the screens, widget and tile. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Broadcasts com.belvetec.vless.action.activity with int "key" and Serializable "content". */
    public static void sendMessage(Context context, int key, Object content) {
        Intent intent = new Intent("com.belvetec.vless.action.activity");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("key", key);
        // content must be Serializable or null; anything else fails this cast with
        // ClassCastException before any broadcast is sent.
        intent.putExtra("content", (Serializable) content);
        context.sendBroadcast(intent);
    }

    /** Night mode from the pref_ui_mode_night setting ("0" system, "1" off, "2" on), before views inflate. */
    public static void applyAppTheme(android.app.Activity activity) {
        String mode = RulesetStore.getString("pref_ui_mode_night");
        // Any other value, including "0" or an unset key (null), leaves the current default night
        // mode unchanged.
        if ("1".equals(mode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("2".equals(mode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    /** Draws the screen edge to edge. */
    public static void applyEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    /** Same as applyEdgeToEdge, called after super.onCreate. */
    public static void prepare(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    /** The queue tag of a request: its host name. */
    public static Object tagFor(String host) {
        // Returns the host string itself, so cancelling by tag needs that same host.
        return host;
    }
}
