/*
 * Turns a value into UTF-8 application/x-www-form-urlencoded text for building form bodies.
 */
package util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Encodes a value for a form field. */
public final class StringUtils {
    private StringUtils() {
    }

    /** UTF-8 form encoding; null encodes as "". */
    public static String encode(String value) {
        if (value == null) return "";
        try {
            // Spaces become "+" and non-ASCII characters become %XX byte escapes, e.g. "a b" gives
            // "a+b".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }
}
