// Stand-in under an invented name for androidx.appcompat.app.AlertController.AlertParams: the list
// items and their click listener that app.dialog.DialogBuilder applies when it shows the dialog.
package app.alert;

import android.content.DialogInterface;

public class AlertParams {
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;
}
