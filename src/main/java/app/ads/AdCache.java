/*
 * Tracks the main screen's binding during an ad through one static weak reference. attach marks
 * the ad shown and stores the binding, restore stops that binding's animation if it still exists,
 * and clear drops it without touching any view.
 */
package app.ads;

import java.lang.ref.WeakReference;

import app.ui.binding.MainBinding;

/** Holds the main screen while an ad covers it, and stops its connecting animation afterwards. */
public final class AdCache {
    public static WeakReference<MainBinding> viewRef;

    private AdCache() {
    }

    /** An ad covers the screen: it counts as shown. */
    public static void attach(MainBinding binding) {
        AdState.adShown = true;
        viewRef = new WeakReference<>(binding);
    }

    /** The ad flow ended without an ad: the connecting animation stops. */
    public static void release(MainBinding binding) {
        binding.loadingImage.clearAnimation();
        viewRef = null;
    }

    /** The ad flow ended: the held screen's connecting animation stops. */
    public static void restore() {
        // If the binding was collected or attach never ran, restore does nothing.
        MainBinding binding = viewRef == null ? null : viewRef.get();
        if (binding != null) {
            release(binding);
        }
    }

    public static void clear() {
        viewRef = null;
    }
}
