// Stand-in under an invented name for kotlin.text.Charsets: hands on to the real charsets.
package text;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
