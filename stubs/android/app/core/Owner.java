// Stand-in under an invented name for the owner type a library passes when it builds a counter.
package app.core;

public interface Owner {
}
