// Stand-in for an obfuscated class of the UMP SDK (user-messaging-platform, not served here): the
// UMP core of the app, got by n(Context); m0 provides the consent information, Z is the executor
// that consent updates run on.
package w3;

import android.content.Context;

import app.consent.ui.H_2;

public final class b_2 {
    private static b_2 instance;

    public final H_2 m0;
    public final s_2 Z = new s_2();

    private b_2(Context context) {
        this.m0 = new H_2(this, context);
    }

    public static synchronized b_2 n(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
