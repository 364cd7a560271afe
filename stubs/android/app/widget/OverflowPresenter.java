// Stand-in under an invented name for appcompat's ActionMenuPresenter: whether its overflow popup
// shows.
package app.widget;

public interface OverflowPresenter {
    boolean isOverflowShowing();
}
