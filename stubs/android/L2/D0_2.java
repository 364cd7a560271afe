// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the start-up listener that MobileAds.initialize gives the settings binder; at the end of start-up
// a marks it done and tells the waiting listeners that are OnInitializationCompleteListeners.
package L2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class D0_2 {
    private final E0_2 state;
    private final int kind;

    public D0_2(E0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public void a(InitializationStatus status) {
        ArrayList<Object> waiting;
        synchronized (state.a) {
            waiting = new ArrayList<>(state.b);
            state.b.clear();
            state.c = false;
            state.d = true;
        }
        for (Object listener : waiting) {
            if (listener instanceof OnInitializationCompleteListener) {
                ((OnInitializationCompleteListener) listener).onInitializationComplete(status);
            }
        }
    }
}
