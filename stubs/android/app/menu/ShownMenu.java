// Stand-in under an invented name for appcompat's CascadingMenuPopup.CascadingMenuInfo: menu is the
// menu shown.
package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class ShownMenu {
    public final MenuBuilder menu;

    public ShownMenu(MenuBuilder menu) {
        this.menu = menu;
    }
}
