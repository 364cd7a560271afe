// Stand-in under an invented name for kotlin.random.Random(seed): hands on to the real one.
package random;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class SeededRandom {
    private SeededRandom() {
    }

    public static Random create(long seed) {
        return RandomKt.Random(seed);
    }
}
