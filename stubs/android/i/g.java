// Stand-in under an R8 name for androidx.appcompat.app.AlertController.AlertParams (package-private
// there): d is the title, f the message, o the custom view.
package i;

import android.view.View;

public final class g {
    public CharSequence d;
    public CharSequence f;
    public View o;
}
