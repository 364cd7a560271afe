/*
 * Lazily creates transport backends by name and caches them. getBackend is synchronized, so
 * concurrent callers get one backend per name. A name with no factory returns null and is not
 * cached, so it is looked up again on each call. Each backend gets a creation context built from
 * the shared context, clock and serializer plus its own name.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import lookup.FactoryLookup;

public final class BackendRegistry {
    public final FactoryLookup factoryLookup;

    /**
     * Контекстное окружение (Clock, Serializer, Context), необходимое для создания бэкендов.
     */
    public final CreationContext creationContext;

    /**
     * Кэш созданных бэкендов по имени.
     */
    public final HashMap backends = new HashMap();

    public BackendRegistry(Context context, CreationContext creationContext) {
        this.factoryLookup = new FactoryLookup(context, 16);
        this.creationContext = creationContext;
    }

    public final synchronized Backend getBackend(String str) {
        if (this.backends.containsKey(str)) {
            return (Backend) this.backends.get(str);
        }

        CctBackendFactory factory = this.factoryLookup.getFactory(str);
        if (factory == null) {
            return null;
        }

        CreationContext creationContext = this.creationContext;
        BackendCreationContext backendContext = new BackendCreationContext(creationContext.context, creationContext.clock, creationContext.serializer, str);
        Backend backend = factory.create(backendContext);
        this.backends.put(str, backend);

        return backend;
    }
}
