// Stand-in under an invented name for the shared binding instance.
package app.provider;

public final class Bindings implements Binding {
    public static final Bindings INSTANCE = new Bindings();
}
