// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the start-up state that MobileAds.initialize works on (the app's code has it inlined). a guards
// c (start-up running), d (start-up done) and b (the listeners told at its end); e guards f, the
// settings binder, which c(Context) opens; g is the request configuration (an empty one here).
// b(Context) starts the SDK through MobileAds; d() is its initialization status.
package L2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.internal.ads.Da;

import java.util.ArrayList;

public final class E0_2 {
    private static E0_2 instance;

    public final Object a = new Object();
    public final ArrayList<Object> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Settings f;
    public final Object g = new Object();

    private E0_2() {
    }

    public static synchronized E0_2 e() {
        if (instance == null) {
            instance = new E0_2();
        }
        return instance;
    }

    public InitializationStatus d() {
        return MobileAds.getInitializationStatus();
    }

    public void c(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    public void b(Context context) {
        Settings settings = f;
        MobileAds.initialize(context, status -> {
            if (settings != null && settings.listener != null) {
                settings.listener.a(status);
            }
        });
    }

    /** The settings binder: P2 takes the start-up listener, y0 the SDK's helper binder. */
    public static final class Settings {
        D0_2 listener;
        Da helper;

        public void P2(D0_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void y0(Da helper) throws RemoteException {
            this.helper = helper;
        }
    }
}
