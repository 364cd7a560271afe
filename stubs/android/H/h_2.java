// Stand-in under an invented name for the app's URL form encoder (util.StringUtils.encode): hands
// on to it.
package H;

public final class h_2 {
    private h_2() {
    }

    public static String E(String value) {
        return util.StringUtils.encode(value);
    }
}
