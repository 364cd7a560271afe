// Stand-in under an R8 name for androidx.viewbinding.ViewBindings: d is findChildViewById, handed
// on.
package a;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static View d(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
