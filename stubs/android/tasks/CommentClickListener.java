// Stand-in under an invented name for play-services-tasks' TaskCompletionSource: onResult is
// setResult, onError is setException. Hands on.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CommentClickListener extends TaskCompletionSource<Object> {
    public void onResult(Object result) {
        setResult(result);
    }

    public void onError(Exception error) {
        setException(error);
    }
}
