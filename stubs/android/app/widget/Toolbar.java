// Stand-in for appcompat's Toolbar as the shrunk library has it: it extends the real one; P0 is its
// menu host, R0 the item listener, X0 the menu callback, j0 the menu view (renamed fields).
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.host.MenuHost;
import app.support.ContextHolder;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuHost P0 = new MenuHost();
    public OnMenuItemClickListener R0;
    public ContextHolder X0;
    public ActionMenuView j0;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
