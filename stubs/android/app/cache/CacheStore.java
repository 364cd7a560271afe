// Stand-in under an invented name for a library's cache interface: lookup, hand-on of a fetched
// entry, the enabled check, clearing, and the retry delay and timeout notice.
package app.cache;

import app.data.DataChunk;

import java.util.Map;

public interface CacheStore {
    CacheEntry findCache(CacheKey key);

    void forward(CacheKey key, DataChunk buffer, Map textFields, long totalLen);

    boolean isEnabled(CacheKey key);

    void clear();

    long getDelay();

    void onTimeout(long retryWaitMs);
}
