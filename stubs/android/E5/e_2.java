// Stand-in under an R8 name for com.google.android.material.dialog.MaterialAlertDialogBuilder (the
// one-argument form): S3.b_2 with the default theme.
package E5;

import android.content.Context;

public class e_2 extends S3.b_2 {
    public e_2(Context context) {
        super(context, 0);
    }
}
