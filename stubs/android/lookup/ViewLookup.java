// Stand-in under an invented name for androidx.viewbinding.ViewBindings.findChildViewById: hands on.
package lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
