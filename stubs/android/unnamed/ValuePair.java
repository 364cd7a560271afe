// Stand-in under an invented name for Kotlin's kotlin.Pair: the same two fields, first and second.
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
