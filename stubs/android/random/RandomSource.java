// Stand-in under an invented name for kotlin.random.Random's companion: DEFAULT is Random.Default.
package random;

public final class RandomSource {
    public static final DefaultRandom DEFAULT = new DefaultRandom();

    private RandomSource() {
    }
}
