/*
 * Dialog button listener that, on each click, either dismisses the dialog or leaves it open
 * depending on kind, and ignores which button was pressed.
 */
package app.actions;

import android.content.DialogInterface;

/**
 * Only kinds 0 and 1 call dismiss(). Kinds 2 to 7 and any other value run methods that do
 * nothing.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Set once in the constructor; any int is accepted, and values below 0 or above 7 take the
     * default branch.
     */
    public final int kind;

    /**
     * Same effect as kind 0.
     */
    public final void dismissDialog(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    public final void doNothingForRoutingEdit(DialogInterface dialogInterface) {
    }

    public final void doNothingForRoutingSetting(DialogInterface dialogInterface) {
    }

    public final void doNothingForServer(DialogInterface dialogInterface) {
    }

    public final void doNothingForServerCustomConfig(DialogInterface dialogInterface) {
    }

    public final void doNothingForSubEdit(DialogInterface dialogInterface) {
    }

    /**
     * The explicit return has no effect; this behaves like the other empty methods.
     */
    public final void doNothing(DialogInterface dialogInterface) {
        return;
    }

    public final void doNothingForUserAssetUrl(DialogInterface dialogInterface) {
    }

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cases 0 to 6 return while case 7 and default break; either way the method ends right
        // after its one call.
        switch (kind) {
            case 0:
                // Kind 0 dismisses directly and kind 1 goes through dismissDialog; both end in
                // DialogInterface.dismiss.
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
