// Stand-in for an obfuscated class of an ads-SDK library (not served here): a local broadcast
// manager; j0 maps each registered receiver to its filter, and the dispatching receiver hands
// each broadcast to the receivers whose filter has its action.
package O2;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import java.util.WeakHashMap;

public final class B_2 {
    public final Object j0 = new WeakHashMap<BroadcastReceiver, IntentFilter>();

    @SuppressWarnings("unchecked")
    public synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
        ((WeakHashMap<BroadcastReceiver, IntentFilter>) j0).put(receiver, filter);
    }
}
