package app.actions;

/** A change of the main screen's views, applied by MainStateHandler. */
public abstract class UpdateEvent {
}
