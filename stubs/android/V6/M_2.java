// Stand-in under an R8 name for kotlinx.coroutines.Dispatchers: a is the default dispatcher, handed
// on through c7.e_2.
package V6;

public final class M_2 {
    public static final c7.e_2 a = c7.e_2.INSTANCE;

    private M_2() {
    }
}
