// Stand-in under an invented name for AndroidX core's WindowInsetsControllerCompat (its Impl20,
// the base of the per-API implementations): hands on to it.
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsControllerApi20 {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerApi20(Window window, KeyboardController keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
