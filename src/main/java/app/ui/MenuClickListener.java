/*
 * On click, shows a confirmation dialog with the delete-config message. OK hands the file, pair
 * and activity to a DialogClickListener with kind 0, and Cancel only closes the dialog.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvetec.vless.R;
import com.belvetec.vless.ui.UserAssetActivity;

import java.io.File;

import kotlin.Pair;

/**
 * An asset row's menu: kind 1 asks to delete the asset (its installed file and stored URL) and
 * hands the confirmation to DialogClickListener kind 0.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final UserAssetActivity activity;
    public final File file;
    public final Pair pair;
    public final int kind;

    public MenuClickListener(UserAssetActivity activity, File file, Pair pair, int kind) {
        this.activity = activity;
        this.file = file;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Nothing is deleted here. A new dialog is built on each click, and what it acts on
        // depends on DialogClickListener getting the file and pair captured when this listener was
        // made.
        new AlertDialog.Builder(activity).setMessage(R.string.del_config_comfirm)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(file, pair, activity, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
