/*
 * Keeps one Context, fixed at construction, for code that only needs where to show.
 */
package app.ui;

import android.content.Context;

/**
 * The subscription list's host as the share dialog reads it: the context it shows in.
 */
public class SubscriptionAdapter {
    public final Context context;

    public SubscriptionAdapter(Context context) {
        this.context = context;
    }
}
