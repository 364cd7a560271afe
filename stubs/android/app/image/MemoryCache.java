// Stand-in under an invented name for Picasso's memory cache: hands on to Picasso's LruCache (final
// there, so it is held rather than extended).
package app.image;

import com.squareup.picasso.LruCache;

public class MemoryCache {
    public final LruCache cache;

    public MemoryCache(int maxSize) {
        this.cache = new LruCache(maxSize);
    }
}
