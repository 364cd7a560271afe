// Stand-in under an invented name for core's ViewCompat: registry is its weak map of views.
package app.view;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap registry = new WeakHashMap();
}
