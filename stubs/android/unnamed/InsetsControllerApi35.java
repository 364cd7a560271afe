// Stand-in under an invented name for AndroidX core's WindowInsetsControllerCompat on API 35 and
// up (its Impl35): hands on to it, which picks the API's own way itself.
package unnamed;

import android.view.Window;

public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
