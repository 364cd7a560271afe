// Stand-in under an invented name for Firebase's Component (firebase-components, not served here):
// factory builds its instance.
package components;

public class ComponentEntry {
    public final InstanceFactory factory;

    public ComponentEntry(InstanceFactory factory) {
        this.factory = factory;
    }
}
