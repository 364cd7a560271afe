// Stand-in under an invented name for androidx.viewbinding.ViewBindings.findChildViewById: hands on.
package bindings;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChild(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
