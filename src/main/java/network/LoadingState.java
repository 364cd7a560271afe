/*
 * An immutable flag holder whose toString reads, for example, LoadingState(loading=true).
 */
package network;

/** Whether the main screen's config request is in flight (shown by the pull-to-refresh spinner). */
public final class LoadingState {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public String toString() {
        return "LoadingState(loading=" + loading + ")";
    }
}
