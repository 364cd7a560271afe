// Stand-in under an invented name for Firebase's ComponentFactory (firebase-components, not served
// here): buildInfo is create.
package components;

import platform.Container;

public interface InstanceFactory {
    Object buildInfo(Container container);
}
