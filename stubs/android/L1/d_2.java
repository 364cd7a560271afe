// Stand-in for an obfuscated class of a library the build does not serve: the owner of a Kotlin
// broadcast receiver; f is called with each broadcast, which nothing here keeps.
package L1;

import android.content.Intent;

public final class d_2 {
    public void f(Intent intent) {
    }
}
