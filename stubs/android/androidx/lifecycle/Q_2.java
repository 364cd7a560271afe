// Stand-in under an R8 name for the lifecycle scope getters: e is LifecycleOwnerKt.getLifecycleScope
// (as the q_2 hand-on), g is ViewModelKt.getViewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class Q_2 {
    private Q_2() {
    }

    public static q_2 e(LifecycleOwner owner) {
        return new q_2(owner);
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
