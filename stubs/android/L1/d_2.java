// Stand-in for an obfuscated class of a library the build does not serve: the owner of a Kotlin
// broadcast receiver; f takes each broadcast and keeps the last one.
package L1;

import android.content.Intent;

public final class d_2 {
    public Intent last;

    public void f(Intent intent) {
        this.last = intent;
    }
}
