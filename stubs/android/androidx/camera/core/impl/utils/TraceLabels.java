// Stand-in for CameraX's trace-label helper (not served): truncate cuts a section name to 127
// characters.
package androidx.camera.core.impl.utils;

public final class TraceLabels {
    private TraceLabels() {
    }

    /** A trace section name, cut to the 127 characters a section may have. */
    public static String truncate(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
