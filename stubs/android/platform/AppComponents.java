// Stand-in under an invented name for FirebaseApp's component lookup (not served): the one app
// instance, and the components registered with it by type.
package platform;

import java.util.HashMap;
import java.util.Map;

public final class AppComponents {
    private static final AppComponents instance = new AppComponents();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppComponents() {
    }

    public static AppComponents getInstance() {
        return instance;
    }

    public synchronized <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    public synchronized Object get(Class<?> type) {
        return components.get(type);
    }
}
