/*
 * Adds no fields or behaviour: it passes all eight views to RegisterBinding. The screen can hold
 * this type while its readers use the inherited fields.
 */
package common;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The name under which the register screen holds its binding; the fields are those of
 * {@link RegisterBinding}, which RegisterClickListener reads.
 */
public final class ActivityRegisterBinding extends RegisterBinding {
    public ActivityRegisterBinding(ConstraintLayout root, ConstraintLayout formLayout, TextInputEditText nameEditText,
            TextInputEditText phoneEditText, TextInputEditText passEditText, ImageView iconView, Button registerButton,
            TextView linkText) {
        super(root, formLayout, nameEditText, phoneEditText, passEditText, iconView, registerButton, linkText);
    }
}
