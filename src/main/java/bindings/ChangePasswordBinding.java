package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The change-password screen's view binding (ActionClickListener kind 3 reads it): the new
 * password field, its repetition, the root and the button.
 */
public final class ChangePasswordBinding {
    public final LinearLayout root;
    public final EditText newPasswordInput;
    public final EditText repeatPasswordInput;
    public final Button changeButton;

    public ChangePasswordBinding(LinearLayout root, EditText newPassword, EditText repeatPassword, Button changeButton) {
        this.root = root;
        this.newPasswordInput = newPassword;
        this.repeatPasswordInput = repeatPassword;
        this.changeButton = changeButton;
    }
}
