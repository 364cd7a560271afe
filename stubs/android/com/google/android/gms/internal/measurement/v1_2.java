// Stand-in under an obfuscated (merged) class name: r = the app's config importer
// (config.ConfigImporter), answering (servers added, subscriptions added);
// h = androidx.core.util.Preconditions.checkState (message, condition).
package com.google.android.gms.internal.measurement;

import config.ConfigImporter;
import kotlin.Pair;

public final class v1_2 {
    private v1_2() {
    }

    public static void h(String message, boolean condition) {
        androidx.core.util.Preconditions.checkState(condition, message);
    }

    public static Pair<Integer, Integer> r(String text, String subId, boolean append) {
        return ConfigImporter.importBatchConfig(text, subId, append);
    }
}
