// Stand-in under an invented name for kotlin.Pair (final, so it cannot be extended): it is the pair
// that DispatchingReceiver reads (v6.c_2, fields X and Y), and toPair() hands it on as a kotlin.Pair.
package core;

public final class Pair2 extends v6.c_2 {
    public Pair2(Object first, Object second) {
        super(first, second);
    }

    public Object getFirst() {
        return X;
    }

    public Object getSecond() {
        return Y;
    }

    public Object component1() {
        return X;
    }

    public Object component2() {
        return Y;
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
