package app.ads;

/**
 * Registered with the MobileAds initializer's listener list during the
 * consent flow; holds the ad manager.
 */
public final class AdManagerHolder {

    public final AdManager manager;
    /**
     * Keeps a final reference; the holder has no other state.
     */
    public AdManagerHolder(AdManager manager) { this.manager = manager; }
}
