package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The change-password screen's view binding (ActionClickListener kind 3 reads
 * it): Z is the new password field, Y its repetition, X the root, a0 the button.
 */
public final class ChangePasswordBinding {
    public final LinearLayout X;
    public final EditText Z;
    public final EditText Y;
    public final Button a0;

    public ChangePasswordBinding(LinearLayout root, EditText newPassword, EditText repeatPassword, Button changeButton) {
        this.X = root;
        this.Z = newPassword;
        this.Y = repeatPassword;
        this.a0 = changeButton;
    }
}
