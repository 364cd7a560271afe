// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): the phenotype flag holder's prepare, which the trigger receiver calls before reading flags.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlagHolder {
    private PhenotypeFlagHolder() {
    }

    public static void prepare() {
    }
}
