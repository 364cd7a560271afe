/*
 * An update event that carries one boolean for the refresh spinner, set at construction.
 */
package app.actions;

/** Starts or stops the pull-to-refresh spinner. */
public final class SetRefreshing extends UpdateEvent {
    public final boolean refreshing;

    public SetRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
