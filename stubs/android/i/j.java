// Stand-in under an R8 name for androidx.appcompat.app.AlertDialog: it is compat.AlertDialog2 (the
// same class under its other invented name), which extends it.
package i;

import android.content.Context;

public class j extends compat.AlertDialog2 {
    public j(Context context, int themeResId) {
        super(context, themeResId);
    }
}
