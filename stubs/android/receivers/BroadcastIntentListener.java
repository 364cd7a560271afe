// Stand-in for an obfuscated class of a library the build does not serve: the owner of a Kotlin
// broadcast receiver; onReceive is called with each broadcast, which nothing here keeps.
package receivers;

import android.content.Intent;

public final class BroadcastIntentListener {
    public void onReceive(Intent intent) {
    }
}
