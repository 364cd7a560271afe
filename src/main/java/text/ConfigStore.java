/*
 * Holds one MMKV instance in a final field so screens can pass the settings store around as a
 * single object.
 */
package text;

import com.tencent.mmkv.MMKV;

/** The settings store (an MMKV id) as the screens hold it. */
public final class ConfigStore {
    public final MMKV settings;

    public ConfigStore(MMKV settings) {
        this.settings = settings;
    }
}
