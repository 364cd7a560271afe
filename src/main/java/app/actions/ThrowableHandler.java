package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the Throwable's content and returns Unit for every kind, so both shared instances
 * behave the same.
 */
public final class ThrowableHandler implements Function1 {

    public static final ThrowableHandler INSTANCE_DEFAULT = new ThrowableHandler(0);
    public static final ThrowableHandler INSTANCE_ALT = new ThrowableHandler(1);

    public final int kind;

    public ThrowableHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
