// Stand-in under an R8 name for the outlined step of a Kotlin data class's hashCode: b(s, h, m) is
// (h + s.hashCode()) * m.
package f5;

public final class c_2 {
    private c_2() {
    }

    public static int b(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
