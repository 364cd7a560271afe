// Stand-in for appcompat's cascading-menu hover task: closes the menu shown
// after the hovered one, then opens the hovered item's submenu.
package app.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class SubmenuHoverTask implements Runnable {
    private final Object owner;
    private final ShownMenu next;
    private final MenuItem item;
    private final MenuBuilder menu;
    private final int kind;
    private final boolean closeAllMenus;

    public SubmenuHoverTask(Object owner, ShownMenu next, MenuItem item, MenuBuilder menu, int kind, boolean closeAllMenus) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
        this.closeAllMenus = closeAllMenus;
    }

    @Override
    public void run() {
        if (next != null) {
            // appcompat closes with false and sets its close-immediately flag around it; this
            // passes closeAllMenus.
            next.menu.close(closeAllMenus);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
        }
    }
}
