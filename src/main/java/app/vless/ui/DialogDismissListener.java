/*
 * Click listener that dismisses the AlertDialog it holds; the mode picks a switch branch, but both
 * branches, mode 0 and any other value, call dismiss, so mode never changes the outcome.
 */
package app.vless.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
