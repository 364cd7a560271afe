// Stand-in under an invented name for a dependency-injection provider: create gives the instance.
package app.inject;

public interface InstanceProvider {
    Object create();
}
