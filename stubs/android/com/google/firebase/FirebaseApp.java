// Stand-in for com.google.firebase.FirebaseApp (firebase-common, not served): the one app instance,
// and the components registered with it by type.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
    }

    /**
     * Never throws here; Firebase throws when the default app is uninitialized.
     */
    public static FirebaseApp getInstance() {
        return instance;
    }

    public synchronized <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    public synchronized Object get(Class<?> type) {
        return components.get(type);
    }
}
