/*
 * Re-wraps a VerificationBinding's root, code field and verify button in this subclass. Both
 * inflate and bind leave all view lookup to VerificationBinding and then copy its three fields
 * into a new object.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import bindings.VerificationBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The name under which the email verification screen's click listener reads its binding; the views
 * are those of {@link VerificationBinding}, which the response handler reads.
 */
public final class EmailVerificationBinding extends VerificationBinding {
    public EmailVerificationBinding(ScrollView root, TextInputEditText codeInput, Button verifyButton) {
        super(root, codeInput, verifyButton);
    }

    public static EmailVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmailVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        VerificationBinding binding = VerificationBinding.inflate(inflater, parent, attachToParent);
        // The VerificationBinding built here is dropped once its fields are copied; both objects
        // point at the same view instances.
        return new EmailVerificationBinding(binding.root, binding.codeInput, binding.verifyButton);
    }

    public static EmailVerificationBinding bind(View view) {
        // If VerificationBinding.bind fails, no EmailVerificationBinding is created.
        VerificationBinding binding = VerificationBinding.bind(view);
        return new EmailVerificationBinding(binding.root, binding.codeInput, binding.verifyButton);
    }
}
