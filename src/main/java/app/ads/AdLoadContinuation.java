/*
 * Resume frame for the suspending AdCache.load. When resumed, it stores the result, flags itself
 * as resumed and calls AdCache.load again with itself as the continuation.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.lang.ref.WeakReference;

public final class AdLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;

    public AdLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed for AdCache.load
        this.resumeState |= Integer.MIN_VALUE;
        WeakReference weakReference = AdCache.viewRef;
        return AdCache.load(null, 0L, this);
    }
}
