// Stand-in under an invented name for coordinatorlayout's CoordinatorLayout.LayoutParams: behavior
// is the child's behavior, null when it has none.
package app.coordinator;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildParams extends ViewGroup.MarginLayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
