// Stand-in for an obfuscated class of a library the build does not serve: the owner of a broadcast
// receiver; m is called on each broadcast.
package L5;

public final class f_2 {
    public void m() {
    }
}
