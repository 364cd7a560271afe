/*
 * Shares the main screen through one static weak reference, so holding it never keeps a finished
 * screen alive; readers must expect get() to return null.
 */
package ads;

import android.app.Activity;
import java.lang.ref.WeakReference;

/** Holds a weak reference to the running main screen for code outside it. */
public final class appmanager {
    public static WeakReference<? extends Activity> mainActivityReferencemanager;

    private appmanager() {
    }
}
