/*
 * Wraps the view that is passed to the window-insets controller alongside the window; the
 * reference is final.
 */
package insets;

import android.view.View;

/** The decor view whose system bars a window-insets controller changes. */
public final class WindowInsetsHelper {
    public final View view;

    public WindowInsetsHelper(View view) {
        this.view = view;
    }
}
