// Stand-in under an invented name for appcompat's CascadingMenuPopup.CascadingMenuInfo: menu is the
// menu shown.
package app.menu;

public class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
