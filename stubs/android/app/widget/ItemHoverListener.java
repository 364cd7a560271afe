// Stand-in under an invented name for appcompat's MenuItemHoverListener: hovering an item schedules
// the dismissal of deeper menus; leaving it removes what was scheduled.
package app.widget;

import app.menu.MenuEntry;
import app.menu.MenuModel;

public interface ItemHoverListener {
    void scheduleDismiss(MenuModel menu, MenuEntry item);

    void removeMessages(MenuModel menu, MenuEntry item);
}
