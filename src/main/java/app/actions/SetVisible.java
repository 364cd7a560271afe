/*
 * An immutable update event that pairs a MessageType target with whether that view should be
 * shown.
 */
package app.actions;

/** Shows or hides the view viewId names. */
public final class SetVisible extends UpdateEvent {
    public final MessageType viewId;
    public final boolean visible;

    public SetVisible(MessageType viewId, boolean visible) {
        this.viewId = viewId;
        this.visible = visible;
    }
}
