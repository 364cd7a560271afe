/*
 * A window-insets listener whose kind selects the layout. Kind 9 splits the system bar insets
 * between a toolbar and a content view, so neither is drawn under the bars. The insets are
 * returned unchanged, so child views still receive them.
 */
package com.belvetec.vless.warp;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets handlers merged into one class. Kind 9, the WARP screen: the toolbar (first) takes
 * the status bar and side insets, the content (second) keeps its 16/16/16/24dp padding plus the
 * side and navigation bar insets.
 */
public final class InsetsCallback implements OnApplyWindowInsetsListener {
    public final int kind;
    public final View first;
    public final View second;
    public final Object owner;

    public InsetsCallback(int kind, View first, View second, Object owner) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 9: {
                WarpActivity activity = (WarpActivity) owner;
                // systemBars covers the status bar and the navigation bar, but not the keyboard.
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // The bottom padding is 0, so the toolbar never takes the navigation bar inset.
                // Example: bars of left 0, top 24, right 0 and bottom 48 give the toolbar padding
                // (0, 24, 0, 0).
                first.setPadding(bars.left, bars.top, bars.right, 0);
                // The top gets no bar inset because the toolbar already took it. Example: if
                // dp(16) gives 32 and dp(24) gives 48, the same bars (0, 24, 0, 48) give the
                // content padding (32, 32, 32, 96).
                second.setPadding(activity.dp(16.0f) + bars.left, activity.dp(16.0f),
                        activity.dp(16.0f) + bars.right, activity.dp(24.0f) + bars.bottom);
                // Returning the insets unconsumed lets them be dispatched on to child views.
                return insets;
            }
            default:
                // An unknown kind throws when insets are applied.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
