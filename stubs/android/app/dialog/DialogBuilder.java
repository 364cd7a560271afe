// Stand-in under an invented name for androidx.appcompat.app.AlertDialog.Builder: it extends it;
// params holds the list items (app.alert.AlertParams), applied when the dialog is shown; the
// one-argument button setters use the platform's OK and Cancel labels.
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.alert.AlertParams;

public class DialogBuilder extends AlertDialog.Builder {
    public final Object params = new AlertParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
        setPositiveButton(android.R.string.ok, listener);
        return this;
    }

    public DialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
        setNegativeButton(android.R.string.cancel, listener);
        return this;
    }

    @Override
    public AlertDialog show() {
        AlertParams p = (AlertParams) params;
        if (p.items != null) setItems(p.items, p.itemsListener);
        return super.show();
    }
}
