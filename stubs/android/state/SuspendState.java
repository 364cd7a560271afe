// Stand-in under an invented name for kotlin.coroutines.intrinsics.CoroutineSingletons. Its callers
// only read COROUTINE_SUSPENDED into a local that nothing reads, so it names the marker alone.
package state;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
