/*
 * Receives any activity result, typed only as Object, and takes no action on it.
 */
package app.ui;

import com.belvetec.vless.ui.MainActivity;

import androidx.activity.result.ActivityResultCallback;

/// Activity-result callback that ignores the result.
public final class ResultListener implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        Integer countable = MainActivity.counter;
    }
}
