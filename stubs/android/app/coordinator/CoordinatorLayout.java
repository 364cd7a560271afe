// Stand-in for coordinatorlayout's CoordinatorLayout as the shrunk library has it: it extends the real
// one; w0 is the last applied insets and x0_3 whether they have a top inset (renamed fields).
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsCompat w0;
    public boolean x0_3;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
