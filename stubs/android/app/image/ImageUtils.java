// Stand-in under an invented name for Picasso's Utils: keyBuilder is the shared builder of cache keys.
package app.image;

public final class ImageUtils {
    public static final StringBuilder keyBuilder = new StringBuilder();
}
