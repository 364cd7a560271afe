// Stand-in under an invented name for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver:
// startInit is attachCompleter.
package concurrent;

public interface CommentClickListener {
    Object startInit(Completer completer);
}
