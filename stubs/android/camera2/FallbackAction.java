// Stand-in under an invented name for the CameraX action a GL processor runs when it cannot take a
// task any more (camera-core, not served here); kind 0 has nothing to undo.
package camera2;

public final class FallbackAction implements Runnable {
    private final int kind;

    public FallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
