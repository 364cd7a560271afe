// Stand-in under an invented name for com.google.android.gms.tasks.Continuation: removeEntry is then.
package tasks;

public interface TaskContinuation {
    Object removeEntry(UpdateTask task);
}
