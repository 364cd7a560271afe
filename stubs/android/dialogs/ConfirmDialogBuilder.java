// Stand-in under an invented name for androidx.appcompat.app.AlertDialog.Builder: it extends it;
// setPositiveAction / setNegativeAction are the OK / Cancel buttons.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialogBuilder extends AlertDialog.Builder {
    public ConfirmDialogBuilder(Context context) {
        super(context);
    }

    public ConfirmDialogBuilder setPositiveAction(DialogInterface.OnClickListener listener) {
        setPositiveButton(android.R.string.ok, listener);
        return this;
    }

    public ConfirmDialogBuilder setNegativeAction(DialogInterface.OnClickListener listener) {
        setNegativeButton(android.R.string.cancel, listener);
        return this;
    }
}
