// Stand-in for core's MenuHostHelper, whose provider list is private there: menuProviders is that list.
package app.host;

import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
}
