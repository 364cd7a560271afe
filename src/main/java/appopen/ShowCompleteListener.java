/*
 * A single no-argument callback, so a lambda can implement it.
 */
package appopen;

/** Told when an app-open ad is gone, shown or not, so the flow behind it can go on. */
public interface ShowCompleteListener {
    void onComplete();
}
