// Stand-in under an invented name for a library's null check: verify throws on null.
package app.provider;

import java.util.Objects;

public final class Checks {
    public static void verify(Object value) {
        Objects.requireNonNull(value);
    }
}
