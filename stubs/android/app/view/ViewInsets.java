// Stand-in under an invented name for core's WindowInsetsCompat: hands on to it; topInset is the
// system window top inset, impl its implementation.
package app.view;

import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public class ViewInsets {
    public final WindowInsetsCompat insets;
    public final InsetsImpl impl;

    public ViewInsets(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }

    public int topInset() {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewInsets && Objects.equals(insets, ((ViewInsets) other).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
