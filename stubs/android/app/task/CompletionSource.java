// Stand-in under an invented name for play-services-tasks' TaskCompletionSource: it extends it;
// complete sets the result.
package app.task;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CompletionSource extends TaskCompletionSource<Object> {
    public void complete(Object result) {
        setResult(result);
    }
}
