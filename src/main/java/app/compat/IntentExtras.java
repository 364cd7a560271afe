/*
 * Reads the "content" extra as a Serializable through the class-typed getSerializableExtra
 * overload.
 */
package app.compat;

import android.content.Intent;

import java.io.Serializable;

/** API 33+ typed extra lookups. */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The intent's "content" extra read through the typed lookup (API 33+); null when absent. */
    public static Serializable getSerializableContent(Intent intent) {
        // That overload exists only from API 33, so callers must check the SDK level before
        // calling.
        return intent.getSerializableExtra("content", Serializable.class);
    }
}
