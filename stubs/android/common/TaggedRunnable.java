// Stand-in under an invented name for merged CameraX/WorkManager tasks (camera-core, work-runtime's
// executeAsync): each runs its step and completes the completer.
package common;

import camera.OutputConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.camera.camera2.internal.ZoomControl;
import effects.GlEffectProcessor;
import kotlin.jvm.functions.Function0;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.ZoomState;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaggedRunnable implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    /** executeAsync: runs block unless cancelled is set, and completes with its value. */
    public TaggedRunnable(AtomicBoolean cancelled, Completer<Object> completer, Function0<?> block) {
        this(0, cancelled, block, completer);
    }

    /** GL renderer init on the processor's thread. */
    public TaggedRunnable(DefaultSurfaceProcessor processor, OutputConfig config, Completer<Object> completer) {
        this(1, processor, config, completer);
    }

    /** GL effect renderer init on the processor's thread. */
    public TaggedRunnable(GlEffectProcessor processor, OutputConfig config, Completer<Object> completer) {
        this(2, processor, config, completer);
    }

    /** setZoomRatio on the zoom control's executor. */
    public TaggedRunnable(ZoomControl zoomControl, Completer<Object> completer, ZoomState zoomState, int kind) {
        this(3, zoomControl, zoomState, completer);
    }

    private TaggedRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        Completer<Object> completer = (Completer<Object>) third;
        switch (kind) {
            case 0:
                if (((AtomicBoolean) first).get()) {
                    return;
                }
                try {
                    completer.set(((Function0<?>) second).invoke());
                } catch (Throwable t) {
                    completer.setException(t);
                }
                return;
            case 1:
                try {
                    ((DefaultSurfaceProcessor) first).init((OutputConfig) second);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            case 2:
                try {
                    ((GlEffectProcessor) first).init((OutputConfig) second);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            // Unlike CameraX's ZoomControl, this stub only stores the zoom state and completes at
            // once. The real control fails the completer when the camera is inactive. Otherwise it
            // hands the ratio to the camera control and completes once the capture session applies
            // it.
            default:
                ((ZoomControl) first).zoomState = (ZoomState) second;
                completer.set(null);
        }
    }
}
