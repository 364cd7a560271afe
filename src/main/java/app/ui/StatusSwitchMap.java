package app.ui;

// Maps Status constants to the case numbers used by switch statements.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$ui$Status;

    static {
        // Sized by the enum's current constant count. An entry left at 0 matches no case, and a
        // NoSuchFieldError leaves its entry at 0 instead of failing class loading.
        int[] map = new int[ConnectionType.values().length];
        try {
            ConnectionType status = ConnectionType.FREE;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionType status = ConnectionType.FREE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionType status = ConnectionType.FREE;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$Status = map;
    }
}
