/*
 * Builds a table once, at class initialization, that maps an enum ordinal to a positive case
 * number, so a switch can branch on small constants.
 */
package app.ui;

// Maps ConnectionType constants to the case numbers used by switch statements.
public abstract class ConnectionTypeSwitchMap {
    public static final int[] CASE_BY_ORDINAL;

    static {
        // Sized by the enum's current constant count. An entry left at 0 matches no case, and a
        // NoSuchFieldError leaves its entry at 0 instead of failing class loading.
        int[] map = new int[ConnectionType.values().length];
        try {
            ConnectionType type = ConnectionType.FREE;
            // Example: ordinal 0 maps to case 1, and cases run 1 to 3 so that 0 stays free to mean
            // no match.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionType type = ConnectionType.FREE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionType type = ConnectionType.FREE;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every entry is written, so readers never see a partly filled
        // array.
        CASE_BY_ORDINAL = map;
    }
}
