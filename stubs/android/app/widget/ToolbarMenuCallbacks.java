// Stand-in for appcompat's Toolbar menu callbacks (the toolbar's
// MenuBuilder.Callback and ActionMenuView.OnMenuItemClickListener): target is the owner;
// onMenuItemSelected, onMenuModeChange and onMenuItemClick hand on to it when it is itself such a
// callback.
package app.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

public class ToolbarMenuCallbacks implements ActionMenuView.OnMenuItemClickListener {
    public final Object target;

    public ToolbarMenuCallbacks(Object target) {
        this.target = target;
    }

    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return target instanceof MenuBuilder.Callback && ((MenuBuilder.Callback) target).onMenuItemSelected(menu, item);
    }

    public void onMenuModeChange(MenuBuilder menu) {
        if (target instanceof MenuBuilder.Callback) {
            ((MenuBuilder.Callback) target).onMenuModeChange(menu);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return target instanceof ActionMenuView.OnMenuItemClickListener && ((ActionMenuView.OnMenuItemClickListener) target).onMenuItemClick(item);
    }
}
