// Stand-in for appcompat's Toolbar as the shrunk library has it: it extends the real one and holds
// its menu host helper, item listener, menu callbacks and menu view.
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.host.MenuHostHelper;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    public OnMenuItemClickListener onMenuItemClickListener;
    public ToolbarMenuCallbacks menuCallbacks;
    public ActionMenuView menuView;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
