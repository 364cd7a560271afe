// Stand-in under an invented name for core's OnApplyWindowInsetsListener.
package app.view;

import android.view.View;

public interface InsetsListener {
    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
