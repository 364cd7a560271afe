/*
 * An immutable update event that pairs a MessageType target with the text to put there.
 */
package app.actions;

/** Sets the text of the view viewId names. */
public final class SetText extends UpdateEvent {
    public final MessageType viewId;
    public final String text;

    public SetText(MessageType viewId, String text) {
        this.viewId = viewId;
        this.text = text;
    }
}
