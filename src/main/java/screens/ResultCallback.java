/*
 * The restore path copies the picked document into a fresh cache file, then lets the activity
 * unzip and restore it, with one toast for the outcome. A cancelled pick, or a result with no URI,
 * returns quietly without a toast.
 */
package screens;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belvetec.vless.R;
import com.belvetec.vless.ui.AboutActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import helpers.ToastUtils;

/**
 * AboutActivity's result callbacks: kind 0 for the shared backup, kind 1 for the picked zip, which
 * is copied into the cache and restored.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AboutActivity activity;
    public final int kind;

    public ResultCallback(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The shared backup's result needs no handling.
        if (kind == 0) {
            return;
        }
        Uri uri = result.getData() == null ? null : result.getData().getData();
        if (result.getResultCode() != Activity.RESULT_OK || uri == null) {
            return;
        }
        // The timestamp in the name keeps each restore's copy apart from earlier ones.
        File target = new File(activity.getCacheDir(), "restore_" + System.currentTimeMillis() + ".zip");
        // openInputStream can return null; the read then throws NullPointerException, which the
        // catch turns into the failure toast, as it does any I/O error. Both streams are closed
        // before the restore starts.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            ToastUtils.toastError(activity, R.string.toast_failure);
            return;
        }
        if (activity.unzipAndRestore(target)) {
            ToastUtils.toastSuccess(activity, R.string.toast_success);
        } else {
            ToastUtils.toastError(activity, R.string.toast_failure);
        }
    }
}
