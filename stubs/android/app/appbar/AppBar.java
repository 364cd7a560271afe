// Stand-in under an invented name for appcompat's ToolbarActionBar: callbacks.delegate is the
// window callback that receives the toolbar's menu item selections.
package app.appbar;

import android.view.Window;

public class AppBar {
    public final Callbacks callbacks;

    public AppBar(Window.Callback delegate) {
        this.callbacks = new Callbacks(delegate);
    }

    public static class Callbacks {
        public final Window.Callback delegate;

        public Callbacks(Window.Callback delegate) {
            this.delegate = delegate;
        }
    }
}
