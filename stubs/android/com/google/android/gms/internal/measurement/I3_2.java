// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): the phenotype flag holder's b, which the trigger receiver calls before reading flags.
package com.google.android.gms.internal.measurement;

public final class I3_2 {
    private I3_2() {
    }

    public static void b() {
    }
}
