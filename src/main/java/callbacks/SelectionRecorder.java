package callbacks;

import kotlin.Unit;

/** Selection callbacks by kind; kind 5 (the plan list) only takes note of the chosen plan. */
public final class SelectionRecorder implements SelectionCallback {
    public final int kind;
    public Object selected;

    public SelectionRecorder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        selected = value;
        return Unit.INSTANCE;
    }
}
