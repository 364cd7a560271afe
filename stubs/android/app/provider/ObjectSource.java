// Stand-in under an invented name for a factory of objects: create gives the object.
package app.provider;

public interface ObjectSource {
    Object create();
}
