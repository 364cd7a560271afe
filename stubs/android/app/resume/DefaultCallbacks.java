// Stand-in under an invented name for the cancellation handler a library passes with a resume: it
// ignores the cause.
package app.resume;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultCallbacks implements Function1<Throwable, Unit> {
    public static final DefaultCallbacks INSTANCE_DEFAULT = new DefaultCallbacks();

    @Override
    public Unit invoke(Throwable cause) {
        return Unit.INSTANCE;
    }
}
