/*
 * Pairs two AppUpdater references in final fields; nothing here reads or acts on them.
 */
package app.actions;

import app.update.AppUpdater;

/**
 * Holds the two references as given. Neither is checked for null here.
 */
public final class UpdateInstallListener {

    public final AppUpdater updatePrompt;
    public final AppUpdater appUpdater;

    public UpdateInstallListener(AppUpdater updatePrompt, AppUpdater appUpdater) {
        this.updatePrompt = updatePrompt;
        this.appUpdater = appUpdater;
    }
}
