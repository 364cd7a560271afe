/*
 * An immutable update event that carries only the text to add at the end.
 */
package app.actions;

/** Appends suffix to the message text (the comment count). */
public final class AppendText extends UpdateEvent {
    public final String suffix;

    public AppendText(String suffix) {
        this.suffix = suffix;
    }
}
