// Stand-in under an invented name for appcompat's Toolbar menu callbacks (the toolbar's
// MenuBuilder.Callback and ActionMenuView.OnMenuItemClickListener): target is the owner;
// onMenuItemSelected and onMenuModeChange hand on to it when it is itself a menu callback.
package app.support;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.widget.MenuItemClickListener;

public class ContextHolder implements MenuItemClickListener {
    public final Object target;

    public ContextHolder(Object target) {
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
}
