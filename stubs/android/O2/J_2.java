// Stand-in for an obfuscated class of an ads-SDK library (not served here): the screen-state holder;
// e is true while the user is present (screen unlocked).
package O2;

public final class J_2 {
    public boolean e;
}
