// Stand-in under an invented name for appcompat's cascading-menu hover task: closes the menu shown
// after the hovered one, then opens the hovered item's submenu.
package app.lifecycle;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.menu.ShownMenu;

public class DeferredTask implements Runnable {
    private final Object owner;
    private final ShownMenu next;
    private final MenuItem item;
    private final MenuBuilder menu;
    private final int kind;
    private final boolean flag;

    public DeferredTask(Object owner, ShownMenu next, MenuItem item, MenuBuilder menu, int kind, boolean flag) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(flag);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
        }
    }
}
