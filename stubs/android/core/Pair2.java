// Stand-in under an invented name for kotlin.Pair (TEMPORARY minimal version for TestConfigTask):
// it is the same pair that DispatchingReceiver reads (v6.c_2), so the test result reaches it.
package core;

public final class Pair2 extends v6.c_2 {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
