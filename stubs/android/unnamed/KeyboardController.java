// Stand-in under an invented name for AndroidX core's SoftwareKeyboardControllerCompat: hands on
// to it.
package unnamed;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class KeyboardController {
    public final View view;
    public final SoftwareKeyboardControllerCompat controller;

    public KeyboardController(View view) {
        this.view = view;
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
