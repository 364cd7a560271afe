package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Registered with the MobileAds initializer's listener list during the
 * consent flow; holds the ad manager.
 */
public final class AdManagerHolder implements OnInitializationCompleteListener {

    public final AdManager manager;
    /**
     * Keeps a final reference; the holder has no other state.
     */
    public AdManagerHolder(AdManager manager) { this.manager = manager; }

    /** Initialization is done: the ad step goes on as when it was already done (AdEventCallback). */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        BuildersKt.launch(manager.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdCoroutine(manager, null));
    }
}
