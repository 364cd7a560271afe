/*
 * Clears AdCache's shared view reference when the observed lifecycle is destroyed, so the cache
 * stops holding the view; every other lifecycle event is ignored.
 */
package app.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.Reference;

public final class AdLifecycleObserver implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            Reference reference = AdCache.viewRef;
            if (reference != null) {
                reference.clear();
            }
            AdCache.viewRef = null;
        }
    }
}
