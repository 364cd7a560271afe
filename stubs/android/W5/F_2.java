// Stand-in under an invented name for Picasso's Utils (com.squareup.picasso, served; the field is
// package-private there): a is the shared key builder.
package W5;

public final class F_2 {
    public static final StringBuilder a = new StringBuilder();

    private F_2() {
    }
}
