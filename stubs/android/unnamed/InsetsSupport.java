// Stand-in under an invented name for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener:
// hands on to it.
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class InsetsSupport {
    private InsetsSupport() {
    }

    public static void setListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
