/*
 * Stores the register screen's views once, in public final fields, so listeners read them directly
 * instead of looking them up. getRoot returns the same top-level layout as the root field.
 */
package common;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the register screen (layout activity_register): the name, phone and password
 * fields, the back icon, the register button and the link back to login. The form's layout,
 * which the constructor also takes, is not kept: no code reads it.
 */
public class RegisterBinding {
    public final ConstraintLayout root;
    public final TextInputEditText nameEditText;
    public final TextInputEditText phoneEditText;
    public final TextInputEditText passEditText;
    public final ImageView iconView;
    public final Button registerButton;
    public final TextView linkText;

    public RegisterBinding(ConstraintLayout root, ConstraintLayout formLayout, TextInputEditText nameEditText,
            TextInputEditText phoneEditText, TextInputEditText passEditText, ImageView iconView, Button registerButton,
            TextView linkText) {
        this.root = root;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.passEditText = passEditText;
        this.iconView = iconView;
        this.registerButton = registerButton;
        this.linkText = linkText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
