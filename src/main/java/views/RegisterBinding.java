/*
 * Binding for the email register screen. inflate inflates activity_register_email and passes the
 * result to bind, which finds eight required views under it and returns them with the ScrollView
 * root in final fields. The lookups run in a fixed order and stop at the first missing view,
 * throwing with its resource name, so an existing binding always holds non-null views.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the email register screen (layout activity_register_email).
 */
public final class RegisterBinding {
    /**
     * The inflated view itself, which must be a ScrollView for bind to succeed.
     */
    public final ScrollView root;
    public final TextInputEditText usernameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    public final CheckBox termsCheckBox;
    public final Button registerButton;
    public final ImageView backButton;
    public final TextView termsText;

    public RegisterBinding(ScrollView root, TextInputEditText usernameInput, TextInputEditText emailInput, TextInputEditText passwordInput, TextInputEditText confirmPasswordInput, CheckBox termsCheckBox, Button registerButton, ImageView backButton, TextView termsText) {
        this.root = root;
        this.usernameInput = usernameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.termsCheckBox = termsCheckBox;
        this.registerButton = registerButton;
        this.backButton = backButton;
        this.termsText = termsText;
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's layout parameters are not
     * resolved against any container.
     */
    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the returned view is the ScrollView and
        // not the parent, and it is added by hand; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_register_email, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static RegisterBinding bind(View view) {
        // id starts at 0 but is set before each lookup, so when the block breaks it always holds a
        // real id.
        int id = 0;
        found:
        {
            // The order is username, email, password, confirm password, terms box, submit button,
            // back button, terms text; if both the email and password fields are missing, the
            // error names email_input, the first one checked.
            id = R.id.username_input;
            TextInputEditText usernameInput = ViewBindings.findChildViewById(view, id);
            if (usernameInput == null) break found;
            id = R.id.email_input;
            TextInputEditText emailInput = ViewBindings.findChildViewById(view, id);
            if (emailInput == null) break found;
            id = R.id.password_input;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(view, id);
            if (passwordInput == null) break found;
            id = R.id.confirm_password_input;
            TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(view, id);
            if (confirmPasswordInput == null) break found;
            id = R.id.terms_check_box;
            CheckBox termsCheckBox = ViewBindings.findChildViewById(view, id);
            if (termsCheckBox == null) break found;
            // The button's layout id is register_submit_button, while its field is registerButton.
            id = R.id.register_submit_button;
            Button registerButton = ViewBindings.findChildViewById(view, id);
            if (registerButton == null) break found;
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) break found;
            id = R.id.terms_text;
            TextView termsText = ViewBindings.findChildViewById(view, id);
            if (termsText == null) break found;
            // Reached only when all eight lookups succeed; the root cast needs a ScrollView.
            return new RegisterBinding((ScrollView) view, usernameInput, emailInput, passwordInput, confirmPasswordInput, termsCheckBox, registerButton, backButton, termsText);
        }
        String name = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message is "Missing required
        // view with ID: " followed by the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
