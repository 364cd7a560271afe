// Stand-in under an R8 name for kotlin.text.Regex (final, so it cannot be extended): it holds the
// real Regex built from the pattern and hands on to it.
package T6;

import kotlin.text.Regex;

public final class f_2 {
    public final Regex regex;

    public f_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
