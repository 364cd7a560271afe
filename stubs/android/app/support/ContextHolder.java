// Stand-in under an invented name for appcompat's Toolbar menu callbacks (the toolbar's
// MenuBuilder.Callback and ActionMenuView.OnMenuItemClickListener): target is the owner;
// onMenuItemSelected and changeMenuMode hand on to it when it is itself a menu callback.
package app.support;

import android.view.MenuItem;

import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.widget.MenuItemClickListener;

public class ContextHolder implements MenuItemClickListener {
    public final Object target;

    public ContextHolder(Object target) {
        this.target = target;
    }

    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return target instanceof MenuCallback && ((MenuCallback) target).onMenuItemSelected(menu, item);
    }

    public void changeMenuMode(MenuModel menu) {
        if (target instanceof MenuCallback) {
            ((MenuCallback) target).changeMenuMode(menu);
        }
    }
}
