// Stand-in under an R8 name for androidx.activity.result.ActivityResultCallback: b is
// onActivityResult.
package f;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
