package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themes.ThemedContextWrapper;

/**
 * Helper for applying theme overlays to Views.
 */
public abstract class ThemeOverlayHelper {

  public static final int[] OVERLAY_ATTRS = {2130969420};
  public static final int[] THEME_ATTRS = {android.R.attr.theme, 2130969833};

  /**
   * Returns the given context unchanged when no overlay is set or the same overlay is already
   * applied; otherwise wraps it and layers any theme attribute on top.
   */
  public static Context applyThemeOverlay(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Obtain theme overlay resource ID from attrs.
    TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int themeRes = a.getResourceId(0, 0);
    a.recycle();

    // We apply the theme overlay if the value is valid and one isn't already applied.
    boolean applyTheme =
        themeRes != 0
            && !(context instanceof ThemedContextWrapper
                && ((ThemedContextWrapper) context).themeResource == themeRes);
    if (!applyTheme) {
      return context;
    }

    Context themedContext = new ThemedContextWrapper(context, themeRes);
    // If we have a non-null theme attribute, overlay it on top of our new theme.
    a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    themeRes = a.getResourceId(0, 0);
    int legacyThemeRes = a.getResourceId(1, 0);
    a.recycle();
    // The first attribute (android:theme) wins; the second is used only when the first resolves to
    // 0.
    if (themeRes == 0) {
      themeRes = legacyThemeRes;
    }
    if (themeRes != 0) {
      themedContext.getTheme().applyStyle(themeRes, true);
    }

    return themedContext;
  }
}
