/*
 * One listener class serves several rows and picks its action by kind. The backup kinds call the
 * activity's zipBackup with a target folder and read its Pair: the first value as success, the
 * second as the zip's path. Sharing hands the chooser a content URI with a read grant, not a raw
 * file path. The restore kind only opens the activity's file chooser; the picked file is handled
 * elsewhere.
 */
package screens;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.belvetec.vless.R;
import com.belvetec.vless.ui.AboutActivity;

import java.io.File;

import kotlin.Pair;
import helpers.ToastUtils;

/**
 * AboutActivity's rows. kind 2 backs up all stores into the backup folder, kind 3 backs up and
 * shares the zip through backupLauncher, kind 4 restores from a picked zip. The other kinds are
 * rows whose targets the screen does not name; they do nothing.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int kind;

    public ActivityClickListener(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                File dir = (File) activity.backupDirLazy.getValue();
                // Only the success flag is used here; the path in the second slot matters only
                // when sharing.
                Pair result = activity.zipBackup(dir.getAbsolutePath());
                if ((Boolean) result.getFirst()) {
                    ToastUtils.toastSuccess(activity, R.string.toast_success);
                } else {
                    ToastUtils.toastError(activity, R.string.toast_failure);
                }
                return;
            }
            case 3: {
                // The share copy is zipped into the cache dir rather than the backup folder.
                Pair result = activity.zipBackup(activity.getCacheDir().getAbsolutePath());
                if (!(Boolean) result.getFirst()) {
                    ToastUtils.toastError(activity, R.string.toast_failure);
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("application/zip");
                // getUriForFile throws IllegalArgumentException unless a provider with authority
                // packageName + ".provider" is declared and its paths cover this file.
                send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File((String) result.getSecond())));
                // Lets the app picked in the chooser read the content URI without needing storage
                // permission.
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.backupLauncher.launch(Intent.createChooser(send, activity.getString(R.string.title_file_chooser)));
                return;
            }
            case 4:
                activity.openFileChooser();
                return;
            default:
                return;
        }
    }
}
