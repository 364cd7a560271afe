// Stand-in under an R8 name for androidx.lifecycle.LifecycleCoroutineScope (an owner's
// lifecycleScope): hands on to the real scope of the owner, whose context (job and main
// dispatcher) it shares, so what it launches ends with the owner's lifecycle.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public final class q_2 extends LifecycleCoroutineScope {
    private final LifecycleOwner owner;
    private final LifecycleCoroutineScope scope;

    public q_2(LifecycleOwner owner) {
        this.owner = owner;
        this.scope = LifecycleOwnerKt.getLifecycleScope(owner);
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return owner.getLifecycle();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
