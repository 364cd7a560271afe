/*
 * Gives implementers a default menu handler, so only screens that need menu items have to
 * implement onNavigationItemSelected.
 */
package navigation;

import android.view.MenuItem;
import com.google.android.material.navigation.NavigationView;

/**
 * The main screen's drawer-menu listener. The drawer's entries are header views with their own
 * click listeners, so a menu item is left unhandled (false) unless a screen overrides this.
 */
public interface NavigationItemListener extends NavigationView.OnNavigationItemSelectedListener {
    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        // Returning false tells NavigationView not to show the item as selected.
        return false;
    }
}
