// Stand-in under an invented name for a library's in-memory entry store: save keeps the entry under
// its key.
package app.store;

import app.cache.CacheEntry;
import app.cache.CacheKey;
import app.data.DataChunk;

import java.util.HashMap;
import java.util.Map;

public class EntryStore {
    private final Map<CacheKey, CacheEntry> entries = new HashMap<>();

    public synchronized void save(CacheKey key, DataChunk buffer, Map textFields, long totalLen) {
        entries.put(key, new CacheEntry(buffer, textFields, totalLen));
    }
}
