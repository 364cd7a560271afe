// Stand-in for appcompat's ActionMenuView as the shrunk library has it: it extends the real one and
// holds its item click listener, menu builder callback and presenter.
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public OnMenuItemClickListener onMenuItemClickListener;
    public MenuBuilder.Callback menuBuilderCallback;
    public OverflowPresenter presenter;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
