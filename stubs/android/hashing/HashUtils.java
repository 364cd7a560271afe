// Stand-in under an invented name for the outlined step of a Kotlin data class's hashCode:
// combine(s, h, m) is (h + s.hashCode()) * m.
package hashing;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
