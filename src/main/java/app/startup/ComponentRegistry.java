/*
 * Finds startup components listed in a metadata Bundle and creates them in dependency order
 * through one shared registry per process. getInstance creates the registry lazily.
 * loadFromMetadata keeps the bundle keys whose value equals a marker string and whose class is a
 * Component, then passes each one to initialize. initialize builds each class through its
 * no-argument constructor, first initializes the dependencies it declares, then caches the result
 * of create(context). As a result each class is created at most once. A set of classes still in
 * progress, shared across one loadFromMetadata call, detects dependency cycles.
 */
package app.startup;

import androidx.startup.StartupException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.camera.core.impl.utils.TraceLabels;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ComponentRegistry {

    /**
     * Контекст приложения (Application Context), передаваемый компонентам при создании.
     */
    public final Context context;

    /**
     * Классы компонентов, найденные в метаданных по значению-маркеру.
     */
    public final HashSet moduleClasses;

    /**
     * Кэш результирующих инстансов инициализированных классов.
     */
    public final HashMap instances;

    public static final Object lock = new Object();
    public static volatile ComponentRegistry instance = null;

    public ComponentRegistry(final Context context) {
        // Keeps the application context rather than the caller's context, so components never hold
        // a shorter-lived one.
        this.context = context.getApplicationContext();
        this.moduleClasses = new HashSet();
        this.instances = new HashMap();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from each building one. The context passed on
     * later calls is ignored.
     */
    public static ComponentRegistry getInstance(final Context context) {
        if (instance == null) {
            synchronized (ComponentRegistry.lock) {
                if (ComponentRegistry.instance == null) {
                    ComponentRegistry.instance = new ComponentRegistry(context);
                }
            }
        }
        return ComponentRegistry.instance;
    }

    public final void loadFromMetadata(final Bundle bundle) {
        // Строковый ресурс-маркер, которым помечены компоненты в метаданных
        final String markerValue = this.context.getString(2131951646);
        if (bundle != null) {
            try {
                final HashSet hashSet = new HashSet();

                // 1. Сканирование: ищем все ключи бандла, где значение равно markerValue
                for (String key : bundle.keySet()) {
                    if (markerValue.equals(bundle.getString(key, null))) {
                        final Class<?> clazz = Component.class;
                        // A key whose class cannot be loaded throws ClassNotFoundException, which
                        // becomes a StartupException; a loadable class that is not a Component is
                        // skipped silently.
                        final Class<?> candidate = Class.forName(key);
                        if (clazz.isAssignableFrom(candidate)) {
                            this.moduleClasses.add(candidate);
                        }
                    }
                }

                // 2. Рекурсивно инициализируем каждый известный класс компонента.
                for (final Class<?> clazz2 : (HashSet<Class<?>>) this.moduleClasses) {
                    this.initialize(clazz2, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * hashSet holds the classes on the current dependency path. Example: A depends on B and B on
     * A; A and B are added, then initialize(A) finds A in the set and throws
     * IllegalStateException, which reaches the caller wrapped in StartupException.
     */
    public final Object initialize(final Class clazz, final HashSet hashSet) {
        final boolean tracing = androidx.tracing.Trace.isEnabled();
        Object declaredConstructorNewInstance = null;
        try {
            if (tracing) {
                Trace.beginSection(TraceLabels.truncate(clazz.getSimpleName()));
            }
            if (hashSet.contains(clazz)) {
                final Class name = clazz;
                final StringBuilder sb = new StringBuilder();
                sb.append("Cannot initialize ");
                sb.append(name.getName());
                sb.append(". Cycle detected.");
                throw new IllegalStateException(sb.toString());
            } else {
                final HashMap instances = this.instances;
                if (!instances.containsKey(clazz)) {
                    // Marked as in progress before its dependencies are visited, which is what
                    // lets a cycle back to it be caught.
                    hashSet.add(clazz);
                    try {
                        // Needs an accessible no-argument constructor; a missing constructor or a
                        // class that is not a Component fails here and is wrapped in
                        // StartupException.
                        declaredConstructorNewInstance = (Component) clazz.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                        final List dependencies = ((Component) declaredConstructorNewInstance).dependencies();
                        if (!dependencies.isEmpty()) {
                            final Iterator iterator = dependencies.iterator();
                            while (iterator.hasNext()) {
                                final Class element = (Class) iterator.next();
                                if (!instances.containsKey(element)) {
                                    // Failures from recursion, including a cycle's
                                    // IllegalStateException, surface inside the try below and are
                                    // rethrown wrapped in StartupException.
                                    this.initialize(element, hashSet);
                                }
                            }
                        }
                        final Object created = ((Component) declaredConstructorNewInstance).create(this.context);
                        hashSet.remove(clazz);
                        // Cached, so later requests for this class, including requests from other
                        // components' dependency lists, get this same object.
                        instances.put(clazz, created);
                        return created;
                    } catch (final Throwable th2) {
                        throw new StartupException(th2);
                    }
                } else {
                    return instances.get(clazz);
                }
            }
        } finally {
            Trace.endSection();
        }
    }
}
