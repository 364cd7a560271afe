/*
 * Holds the forgot-password screen's root layout, email field, send button and back image in final
 * fields that the constructor sets once.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** The forgot-password screen's views (its view binding). */
public final class ForgotPasswordBinding {
    public final LinearLayout root;
    public final EditText emailInput;
    public final Button sendButton;
    public final ImageView backButton;

    /**
     * Stores the views exactly as given, with no lookup or null check, so callers must pass views
     * they have already found.
     */
    public ForgotPasswordBinding(LinearLayout root, EditText emailInput, Button sendButton, ImageView backButton) {
        this.root = root;
        this.emailInput = emailInput;
        this.sendButton = sendButton;
        this.backButton = backButton;
    }
}
