package navigation;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/** Sends the VPN side's state messages to the screens, widget and tile. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Broadcasts com.belvetec.vless.action.activity with int "key" and Serializable "content". */
    public static void sendMessage(Context context, int key, Object content) {
        Intent intent = new Intent("com.belvetec.vless.action.activity");
        intent.setPackage(context.getPackageName());
        intent.putExtra("key", key);
        intent.putExtra("content", (Serializable) content);
        context.sendBroadcast(intent);
    }
}
