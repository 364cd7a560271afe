// Stand-in for an obfuscated class of an ads-SDK library (not served here): a local broadcast
// manager; receivers maps each registered receiver to its filter, and the dispatching receiver hands
// each broadcast to the receivers whose filter has its action.
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import java.util.WeakHashMap;

public final class LocalBroadcastRegistry {
    public final Object receivers = new WeakHashMap<BroadcastReceiver, IntentFilter>();

    @SuppressWarnings("unchecked")
    public synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
        ((WeakHashMap<BroadcastReceiver, IntentFilter>) receivers).put(receiver, filter);
    }
}
