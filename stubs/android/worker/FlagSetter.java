// Stand-in under an invented name for work-runtime's executeAsync cancellation listener: run sets the
// flag.
package worker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
    private final AtomicBoolean flag;
    private final int kind;

    public FlagSetter(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
