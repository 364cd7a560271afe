// Stand-in under an invented name for appcompat's cascading-menu hover task: closes the menu shown
// after the hovered one, then opens the hovered item's submenu.
package app.lifecycle;

import android.view.MenuItem;

import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.ShownMenu;

public class DeferredTask implements Runnable {
    private final Object owner;
    private final ShownMenu next;
    private final MenuEntry entry;
    private final MenuModel menu;
    private final int kind;
    private final boolean flag;

    public DeferredTask(Object owner, ShownMenu next, MenuEntry entry, MenuModel menu, int kind, boolean flag) {
        this.owner = owner;
        this.next = next;
        this.entry = entry;
        this.menu = menu;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(flag);
        }
        MenuItem item = entry.item;
        if (item.isEnabled() && item.hasSubMenu()) {
            // 4 is MenuBuilder.FLAG_PERFORM_NO_CLOSE.
            menu.performItemAction(item, 4);
        }
    }
}
