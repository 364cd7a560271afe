// Stand-in under an R8 name for kotlin.coroutines.intrinsics.CoroutineSingletons. Its callers only
// read COROUTINE_SUSPENDED into a local that nothing reads, so it names the marker alone.
package A6;

public enum a_2 {
    COROUTINE_SUSPENDED
}
