/*
 * Changes whether the status bar draws dark icons for a light background, through a compat
 * controller built from the window and the helper's view.
 */
package controllers;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import insets.WindowInsetsHelper;

/** Status bar appearance of a window (WindowInsetsControllerCompat's per-API implementations). */
public class BaseController {
    public final Window window;
    public final WindowInsetsHelper helper;

    public BaseController(Window window, WindowInsetsHelper helper) {
        this.window = window;
        this.helper = helper;
    }

    public void setAppearanceLightStatusBars(boolean light) {
        // A new compat controller is built on each call, and nothing is cached between calls.
        new WindowInsetsControllerCompat(window, helper.view).setAppearanceLightStatusBars(light);
    }
}
