/*
 * Reads the setting from the settings store on every call; any other value is taken as a BCP 47
 * tag, so "en-US" gives English with country US.
 */
package storage;

import java.util.Locale;

/** The screens' locale: the language setting (pref_language), the device's when "auto" or unset. */
public final class LocaleStore {
    private LocaleStore() {
    }

    public static Locale getLocale() {
        String lang = RulesetStore.getString("pref_language");
        if (lang == null || lang.isEmpty() || lang.equals("auto")) return Locale.getDefault();
        return Locale.forLanguageTag(lang);
    }
}
