package app.actions;

import app.ui.ViewProvider;

import app.update.AppUpdater;

/**
 * Holds the two references as given. Neither is checked for null here.
 */
public final class AdLoadRequest {

    public final ViewProvider config;
    public final AppUpdater adNetworkHolder;

    public AdLoadRequest(ViewProvider config, AppUpdater adNetworkHolder) {
        this.config = config;
        this.adNetworkHolder = adNetworkHolder;
    }
}
