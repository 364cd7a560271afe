// Stand-in under an R8 name for kotlin.Unit: its callers keep a in a variable of this type and hand
// it back as the result of a body that returns nothing.
package v6;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
