// Stand-in under an invented name for a shared binding that scoped bindings are built from.
package app.provider;

public interface Binding {
}
