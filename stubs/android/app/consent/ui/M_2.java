// Stand-in for the UMP ConsentInformation implementation under its obfuscated name
// (user-messaging-platform, not served here). It hands on to the UMP stand-in's consent
// information; a.b is the SharedPreferences that one keeps its state in ("ump_consent"), b the
// UMP core, d the flag set under the lock c when a consent update is requested. a() and
// canRequestAds() say whether ads may be requested; b() whether a consent state is stored.
package app.consent.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class M_2 {
    public final Store a;
    public final w3.b_2 b;
    public final Object c = new Object();
    public boolean d;

    private final ConsentInformation info;

    public M_2(w3.b_2 core, Context context) {
        this.b = core;
        this.info = UserMessagingPlatform.getConsentInformation(context);
        this.a = new Store(context.getApplicationContext().getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
    }

    public boolean a() {
        return info.canRequestAds();
    }

    public boolean canRequestAds() {
        return info.canRequestAds();
    }

    public boolean b() {
        return a.b.contains("consent_status");
    }

    /** The consent store; b is its SharedPreferences. */
    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences prefs) {
            this.b = prefs;
        }
    }
}
