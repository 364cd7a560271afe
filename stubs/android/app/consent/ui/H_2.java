// Stand-in for an obfuscated class of the UMP SDK (user-messaging-platform, not served here): the
// provider of the consent information (M_2) in the UMP core; a() gives the one instance.
package app.consent.ui;

import android.content.Context;

public final class H_2 {
    private final w3.b_2 core;
    private final Context context;
    private M_2 info;

    public H_2(w3.b_2 core, Context context) {
        this.core = core;
        this.context = context;
    }

    public synchronized Object a() {
        if (info == null) {
            info = new M_2(core, context);
        }
        return info;
    }
}
