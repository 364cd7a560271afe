// Stand-in under an invented name for the platform's system locale list
// (android.os.LocaleList.getDefault()): hands on.
package systemlocale;

import android.os.LocaleList;

public final class SystemLocales {
    private SystemLocales() {
    }

    public static LocaleList getLocaleList() {
        return LocaleList.getDefault();
    }
}
