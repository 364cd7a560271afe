// Stand-in for coordinatorlayout's CoordinatorLayout as the shrunk library has it: it extends the real
// one; lastInsets are the last applied insets, drawStatusBarBackground whether they have a top inset.
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
