/*
 * Shows the code-entry screen and passes the user, pass and email extras, plus an empty string, to
 * the verify button's EmailVerificationClickListener.
 */
package com.belvetec.vless.user;

import android.os.Bundle;

import app.common.EmailVerificationBinding;
import app.ui.BaseActivity;
import app.ui.EmailVerificationClickListener;

/** Asks for the code mailed at registration; the extras name the account being verified. */
public final class EmailVerificationActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    public EmailVerificationBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EmailVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each extra is read once at creation and may be null when the starting intent lacks it;
        // the listener receives the values as they are.
        String user = getIntent().getStringExtra("user");
        String pass = getIntent().getStringExtra("pass");
        String email = getIntent().getStringExtra("email");
        binding.verifyButton.setOnClickListener(new EmailVerificationClickListener(this, user, pass, email, ""));
    }
}
