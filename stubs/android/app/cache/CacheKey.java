// Stand-in under an invented name for a library's cache key: compared by identity.
package app.cache;

public class CacheKey {
}
