// Stand-in under an R8 name: E is CameraX's trace-label helper (cuts a section name to 127
// characters).
package com.google.android.gms.internal.measurement;

public final class D1_2 {
    private D1_2() {
    }

    /** A trace section name, cut to the 127 characters a section may have. */
    public static String E(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
