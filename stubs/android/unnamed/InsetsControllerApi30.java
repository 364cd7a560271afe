// Stand-in under an invented name for AndroidX core's WindowInsetsControllerCompat on API 30 and
// up (its Impl30): hands on to it, which picks the API's own way itself.
package unnamed;

import android.view.Window;

public class InsetsControllerApi30 extends InsetsControllerApi20 {
    public InsetsControllerApi30(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
