/*
 * Inflates the forgot-password layout, wraps the email field, the send button and the back image
 * in a binding, and gives both buttons a ForgotPasswordClickListener. The back button gets tag 0
 * and the send button tag 1.
 */
package com.belvetec.vless.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetec.vless.R;

import app.binding.ForgotPasswordBinding;
import app.ui.ForgotPasswordClickListener;

/** Asks for the account's email and requests a password reset for it. */
public final class ForgotPasswordActivity extends AppCompatActivity {
    public ForgotPasswordBinding binding;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent and attachToRoot false, inflate returns the layout's own root, cast
        // here to LinearLayout.
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);
        // The constructor takes its arguments in this order: root, email field, send button, back
        // image.
        binding = new ForgotPasswordBinding(root, (EditText) root.findViewById(R.id.forgot_email_input),
                (Button) root.findViewById(R.id.forgot_send_button), (ImageView) root.findViewById(R.id.forgot_back));
        setContentView(root);
        binding.backButton.setOnClickListener(new ForgotPasswordClickListener(this, 0));
        binding.sendButton.setOnClickListener(new ForgotPasswordClickListener(this, 1));
    }
}
