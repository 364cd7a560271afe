// Stand-in for AndroidX's view binding interface (androidx.viewbinding.ViewBinding), not served at
// the versions tried: a binding hands out its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
