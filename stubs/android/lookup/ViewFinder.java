// Stand-in under an invented name for androidx.viewbinding.ViewBindings.findChildViewById: hands
// the lookup on to it.
package lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
