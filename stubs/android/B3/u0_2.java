// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): the measurement service; o0 its log, m0 its flag config, p0 its worker; h checks
// that a component has been set up.
package B3;

public final class u0_2 {
    public final Y_2 o0 = new Y_2();
    public final Config m0 = new Config();
    public final s0 p0 = new s0();

    public static void h(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Config {
        /** The flag's value for the given app id (null: the app itself); the flag's default here. */
        public boolean G(String appId, G_2.Flag flag) {
            return flag.defaultValue;
        }
    }
}
