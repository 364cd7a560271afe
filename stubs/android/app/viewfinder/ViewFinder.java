// Stand-in under an invented name for androidx.viewbinding.ViewBindings.findChildViewById.
package app.viewfinder;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
