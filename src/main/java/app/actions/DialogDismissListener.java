package app.actions;

import android.content.DialogInterface;

import com.belvetec.vless.ui.AboutActivity;
import com.belvetec.vless.ui.RoutingEditActivity;
import com.belvetec.vless.ui.RoutingSettingActivity;
import com.belvetec.vless.ui.SubEditActivity;
import com.belvetec.vless.ui.UserAssetUrlActivity;

/**
 * Only kinds 0 and 1 call dismiss(). Kinds 2 to 7 and any other value run methods that read a
 * constant at most and never touch the dialog themselves.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * Same effect as kind 0. The constant read is discarded.
     */
    public final void dismissDialog(DialogInterface dialogInterface) {
        int marker = AboutActivity.NONE;
        dialogInterface.dismiss();
    }

    /**
     * Reads RoutingEditActivity.INITIAL_VALUE into an unread local and does nothing else.
     */
    public final void doNothingForRoutingEdit(DialogInterface dialogInterface) {
        int marker = RoutingEditActivity.INITIAL_VALUE;
    }

    public final void doNothingForRoutingSetting(DialogInterface dialogInterface) {
        int marker = RoutingSettingActivity.NONE;
    }

    public final void doNothingForServer(DialogInterface dialogInterface) {
        int marker = 0;
    }

    public final void doNothingForServerCustomConfig(DialogInterface dialogInterface) {
        int marker = 0;
    }

    public final void doNothingForSubEdit(DialogInterface dialogInterface) {
        int marker = SubEditActivity.NONE;
    }

    public final void doNothing(DialogInterface dialogInterface) {
        return;
    }

    public final void doNothingForUserAssetUrl(DialogInterface dialogInterface) {
        int marker = UserAssetUrlActivity.NONE;
    }

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any kind below 0 or above 7 falls to the user asset URL handler.
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dismissDialog(dialog);
                return;
            case 2:
                doNothingForRoutingEdit(dialog);
                return;
            case 3:
                doNothingForRoutingSetting(dialog);
                return;
            case 4:
                doNothingForServer(dialog);
                return;
            case 5:
                doNothingForServerCustomConfig(dialog);
                return;
            case 6:
                doNothingForSubEdit(dialog);
                return;
            case 7:
                doNothing(dialog);
                break;
            default:
                doNothingForUserAssetUrl(dialog);
                break;
        }
    }
}
