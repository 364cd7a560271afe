// Stand-in under an invented name for outlined android.os.LocaleList calls (B: nothing to do,
// i: new LocaleList).
package com.google.android.gms.internal.ads;

import android.os.LocaleList;

import java.util.Locale;

public final class bF {
    private bF() {
    }

    public static void B() {
    }

    public static LocaleList i(Locale[] locales) {
        return new LocaleList(locales);
    }
}
