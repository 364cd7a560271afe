/*
 * Factory for lazy values, chosen by kind. Kinds 15 to 17 each get a new empty MutableLiveData,
 * and kind 18 gets a coroutine scope. Any other kind throws, so each lazy property must pass one
 * of these four kinds.
 */
package initializers;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Makes the main view model's lazy values, by kind: 15 the running state, 16 the list update,
 * 17 the test result text (each a live data), 18 the scope of the server tests.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
            case 16:
            case 17:
                // Each call makes a new live data with no value set yet, so observers get nothing
                // until the first post.
                return new MutableLiveData();
            case 18:
                // The SupervisorJob keeps one failed test coroutine from cancelling the others,
                // and the IO dispatcher keeps blocking delay tests off the main thread.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
