// Stand-in for an obfuscated class of the Google Mobile Ads SDK (play-services-ads, not served here):
// the binder wrapper of an ad's paid-event listener; a is the listener it carries.
package L2;

public final class P0_2 {
    public final Object a;

    public P0_2(Object listener) {
        this.a = listener;
    }
}
