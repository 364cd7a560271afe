// Stand-in under an invented name for com.google.android.gms.tasks.OnCompleteListener:
// dispatchIntent is onComplete.
package tasks;

public interface CompletionListener {
    void dispatchIntent(UpdateTask task);
}
