// Stand-in under an invented name for appcompat's MenuItemImpl (its constructor is package-private):
// item is the menu item it stands for.
package app.menu;

import android.view.MenuItem;

public class MenuEntry {
    public final MenuItem item;

    public MenuEntry(MenuItem item) {
        this.item = item;
    }
}
