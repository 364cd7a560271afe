// Stand-in under an invented name for kotlin.random.Random.Default: impl gives the platform
// random it draws from.
package random;

public final class DefaultRandom {
    private final java.util.Random random = new java.util.Random();

    public java.util.Random impl() {
        return random;
    }
}
