// Stand-in under an invented name for appcompat's CascadingMenuPopup: handler runs its delayed
// submenu work; shownMenus are the menus shown, outermost first.
package app.menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingPopup {
    public final Handler handler;
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
