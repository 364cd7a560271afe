/*
 * Completion handler that ignores its throwable argument and detaches the observer kept in holder
 * from the activity's view-model state LiveData. The holder is read at call time, so it works even
 * if the observer was stored after this handler was made.
 */
package app.ads;

import androidx.lifecycle.Observer;

import com.belvetec.vless.ui.MainActivity;

import functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class ObserverRemover implements Function1 {
    public final MainActivity activity;
    public final ObjectRef holder;

    public ObserverRemover(ObjectRef holder, MainActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Observer observer = (Observer) holder.element;
        if (observer != null) {
            activity.getViewModel().getStateLiveData().removeObserver(observer);
        }
        return Unit.INSTANCE;
    }
}
