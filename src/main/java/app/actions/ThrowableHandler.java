package app.actions;

/**
 * Ignores the Throwable's content and returns v6.i_2.a for every kind, so both shared instances
 * behave the same.
 */
public final class ThrowableHandler implements K6.l_2 {

    public static final ThrowableHandler INSTANCE_DEFAULT = new ThrowableHandler(0);
    public static final ThrowableHandler INSTANCE_ALT = new ThrowableHandler(1);

    public final int kind;

    public ThrowableHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object obj) {
        Throwable th = (Throwable) obj;
        L6.j.e(th, "it");
        switch (kind) {
            case 0:
                return v6.i_2.a;
            default:
                return v6.i_2.a;
        }
    }
}
