/*
 * Five parts, in order, in a fresh StringBuilder. A null part after the first appends "null",
 * while a null first part throws.
 */
package common;

/** Starts a StringBuilder with the given parts in order. */
public final class Concat {
    private Concat() {
    }

    public static StringBuilder begin(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
