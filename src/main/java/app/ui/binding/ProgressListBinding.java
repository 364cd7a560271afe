/*
 * Holds a relative-layout root, a linear progress indicator and a list view supplied by the
 * caller; the fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressListBinding {
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootView;

    public ProgressListBinding(RelativeLayout rootView, LinearProgressIndicator progressIndicator,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }
}
