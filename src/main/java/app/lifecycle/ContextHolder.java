/*
 * Wraps one Context in a final field so AdEventTracker can pass it to AdEventLogRequest.
 */
package app.lifecycle;

import android.content.Context;

/** The context an ad event request reads its app details from. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
