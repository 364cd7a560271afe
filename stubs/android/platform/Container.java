// Stand-in under an invented name for Firebase's ComponentContainer (firebase-components, not served
// here): resolve is get.
package platform;

public interface Container {
    Object resolve(Class<?> type);
}
