// TEMPORARY (warp helper, only so that app.ui.BaseActivity compiles in this clone): stands for
// the app's own locale store (another helper writes it); here the device locale.
package storage;

import java.util.Locale;

public final class LocaleStore {
    private LocaleStore() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
