// Stand-in for appcompat's ActionMenuView as the shrunk library has it: it extends the real one;
// J0 is the item click listener, E0 the menu callback, C0 the presenter (renamed fields).
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public OnMenuItemClickListener J0;
    public MenuBuilder.Callback E0;
    public OverflowPresenter C0;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
