package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the email verification screen (layout activity_email_verification).
 */
public class VerificationBinding {
    public final ScrollView root;
    public final TextInputEditText codeInput;
    public final Button verifyButton;

    public VerificationBinding(ScrollView root, TextInputEditText codeInput, Button verifyButton) {
        this.root = root;
        this.codeInput = codeInput;
        this.verifyButton = verifyButton;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static VerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_email_verification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static VerificationBinding bind(View view) {
        int id = 0;
        found:
        {
            id = R.id.code_input;
            TextInputEditText codeInput = ViewBindings.findChildViewById(view, id);
            if (codeInput == null) break found;
            id = R.id.verify_button;
            Button verifyButton = ViewBindings.findChildViewById(view, id);
            if (verifyButton == null) break found;
            return new VerificationBinding((ScrollView) view, codeInput, verifyButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
