// Stand-in under an invented name for a library's cache entry: the data, its text fields and its
// total length, as saved.
package app.cache;

import app.data.DataChunk;

import java.util.Map;

public class CacheEntry {
    public final DataChunk data;
    public final Map fields;
    public final long totalLen;

    public CacheEntry(DataChunk data, Map fields, long totalLen) {
        this.data = data;
        this.fields = fields;
        this.totalLen = totalLen;
    }
}
