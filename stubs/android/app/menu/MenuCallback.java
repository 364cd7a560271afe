// Stand-in under an invented name for appcompat's MenuBuilder.Callback.
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void changeMenuMode(MenuModel menu);
}
