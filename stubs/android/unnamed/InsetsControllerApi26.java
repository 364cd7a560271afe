// Stand-in under an invented name for AndroidX core's WindowInsetsControllerCompat on API 26 and
// up (its Impl26): hands on to it, which picks the API's own way itself.
package unnamed;

import android.view.Window;

public class InsetsControllerApi26 extends InsetsControllerApi20 {
    public InsetsControllerApi26(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
