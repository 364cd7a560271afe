// Stand-in under an invented name for androidx.appcompat.app.AlertDialog: it extends it.
package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialog2 extends AlertDialog {
    public AlertDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
