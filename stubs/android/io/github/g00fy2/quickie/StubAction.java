// Plain stand-in for a merged library lambda that does nothing (kind 6: the torch button's action
// when the camera has no flash unit).
package io.github.g00fy2.quickie;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StubAction implements Function0<Unit> {
    public final int kind;

    public StubAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
