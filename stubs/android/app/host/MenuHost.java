// Stand-in under an invented name for core's MenuHostHelper: Z is its list of menu providers.
package app.host;

import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHost {
    public final CopyOnWriteArrayList<MenuProvider> Z = new CopyOnWriteArrayList<>();
}
