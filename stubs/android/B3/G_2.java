// Stand-in for an obfuscated class of the Google measurement SDK (play-services-measurement, not
// served here): its feature flags; S0 enables the batches-available receiver, X0 the triggers one.
package B3;

public final class G_2 {
    public static final Flag S0 = new Flag(false);
    public static final Flag X0 = new Flag(false);

    private G_2() {
    }

    public static final class Flag {
        public final boolean defaultValue;

        Flag(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
