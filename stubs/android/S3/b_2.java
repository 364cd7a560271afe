// Stand-in under an R8 name for com.google.android.material.dialog.MaterialAlertDialogBuilder: it
// extends it; Y holds the alert parameters (i.g), w adds the OK button, p sets title, message and
// view from Y and shows the dialog, i builds the dialog (as i.j) from Y without showing it.
package S3;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public final Object Y = new i.g();

    public b_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);

    }

    public final b_2 w() {
        setPositiveButton(android.R.string.ok, null);
        return this;
    }

    public final AlertDialog p() {
        i.g params = (i.g) Y;
        setTitle(params.d);
        setMessage(params.f);
        if (params.o != null) setView(params.o);
        return show();
    }

    public final i.j i() {
        i.g params = (i.g) Y;
        i.j dialog = new i.j(getContext(), 0);
        if (params.d != null) dialog.setTitle(params.d);
        if (params.f != null) dialog.setMessage(params.f);
        if (params.o != null) dialog.setView(params.o);
        return dialog;
    }
}
