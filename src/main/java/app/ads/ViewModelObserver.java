/*
 * LiveData observer that resumes a pending continuation when the view-model state turns false. On
 * a false value, it removes itself through the shared holder and resumes with Unit, but only while
 * the continuation is still NotCompleted, so repeated false values resume it at most once. True
 * values are ignored.
 */
package app.ads;

import androidx.lifecycle.Observer;

import com.belvetec.vless.ui.MainActivity;

import coroutines.NotCompleted;
import coroutines.PendingContinuation;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class ViewModelObserver implements Observer {
    public final MainActivity activity;
    public final ObjectRef holder;
    public final PendingContinuation continuation;

    public ViewModelObserver(PendingContinuation continuation, ObjectRef holder, MainActivity activity) {
        this.continuation = continuation;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean isReady = (Boolean) obj;
        if (!isReady) {
            PendingContinuation continuation = this.continuation;

            // Resume only while the continuation is still pending
            if (PendingContinuation.STATE.get(continuation) instanceof NotCompleted) {
                // Removal happens before resumeWith, so no later emission reaches this observer
                // after the continuation resumes.
                Observer observer = (Observer) holder.element;
                if (observer != null) {
                    activity.getViewModel().getStateLiveData().removeObserver(observer);
                }

                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
