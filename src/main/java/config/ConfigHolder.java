/*
 * One settings store, built from the ruleset store's settings the first time this class is loaded
 * and then shared by every reader for the life of the process.
 */
package config;

import storage.RulesetStore;
import text.ConfigStore;

/** Holds the settings store for the screens that read it. */
public final class ConfigHolder {
    public static final ConfigStore store = new ConfigStore(RulesetStore.getSettings());

    private ConfigHolder() {
    }
}
