/*
 * Wraps the email login layout's views so a screen can reach them as typed fields. inflate turns
 * the layout resource into a view tree and hands it to bind, which looks up each required child by
 * id. The binding is built only when all five children are present. The root is the inflated view
 * itself, cast to ScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the email login screen (layout activity_login_email).
 */
public final class LoginBinding {
    public final ScrollView root;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final Button loginButton;
    public final TextView forgotPasswordText;
    public final TextView registerText;

    public LoginBinding(ScrollView root, TextInputEditText usernameInput, TextInputEditText passwordInput, Button loginButton, TextView forgotPasswordText, TextView registerText) {
        this.root = root;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // With no parent, the returned tree is attached to nothing, and the caller must place
        // getRoot() on screen itself.
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand makes bind always receive
        // the layout's own root rather than the parent; parent must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.activity_login_email, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static LoginBinding bind(View view) {
        // id always holds the resource just looked up, so after a break the error names the exact
        // view that was missing; the starting 0 is overwritten before any break can happen.
        int id = 0;
        found:
        {
            id = R.id.username_input;
            TextInputEditText usernameInput = ViewBindings.findChildViewById(view, id);
            if (usernameInput == null) break found;
            id = R.id.password_input;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(view, id);
            if (passwordInput == null) break found;
            id = R.id.login_submit_button;
            Button loginButton = ViewBindings.findChildViewById(view, id);
            if (loginButton == null) break found;
            id = R.id.forgot_password_text;
            TextView forgotPasswordText = ViewBindings.findChildViewById(view, id);
            if (forgotPasswordText == null) break found;
            id = R.id.register_text;
            TextView registerText = ViewBindings.findChildViewById(view, id);
            if (registerText == null) break found;
            // The cast requires the layout's root to be a ScrollView; any other root type throws
            // ClassCastException.
            return new LoginBinding((ScrollView) view, usernameInput, passwordInput, loginButton, forgotPasswordText, registerText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
