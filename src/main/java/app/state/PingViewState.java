/*
 * Keeps references that the constructor sets once, plus one mutable Job slot. startVpn takes no
 * argument and the two handlers take one object each. All three return Unit, so they act only
 * through side effects.
 */
package app.state;

import android.view.animation.Animation;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.ads.AdManager;
import app.ui.binding.MainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * What the main screen's connect/ping animation works with (MainActivity's UiHelper): the views,
 * the screen's scope, the ad manager, the rotate animation, the start action, the status and log
 * writers, and the running animation job.
 */
public final class PingViewState {
    public final MainBinding binding;
    public final LifecycleCoroutineScope scope;
    public final AdManager adManager;
    public final Animation rotateAnim;
    public final Function0<Unit> startVpn;
    public final Function1<Object, Unit> statusHandler;
    public final Function1<Object, Unit> messageHandler;
    /**
     * Starts null and changes only through setJob, so callers must handle a null from getJob until
     * setJob is first called.
     */
    public Job job;

    public PingViewState(MainBinding binding, LifecycleCoroutineScope scope, AdManager adManager, Animation rotateAnim,
                         Function0<Unit> startVpn, Function1<Object, Unit> statusHandler, Function1<Object, Unit> messageHandler) {
        this.binding = binding;
        this.scope = scope;
        this.adManager = adManager;
        this.rotateAnim = rotateAnim;
        this.startVpn = startVpn;
        this.statusHandler = statusHandler;
        this.messageHandler = messageHandler;
    }

    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }
}
