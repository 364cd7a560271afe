/*
 * Inflates the login binding and gives one LoginClickListener to each of the register text, the
 * login button and the forgot-password text, with tags 0, 1 and 2.
 */
package com.belvetec.vless.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.LoginBinding;
import app.ui.LoginClickListener;

/** Login by username or email; leads to the forgot-password screen. */
public final class LoginActivity extends AppCompatActivity {
    public LoginBinding binding;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each view gets its own listener instance; the tag alone decides what a tap does.
        binding.registerText.setOnClickListener(new LoginClickListener(this, 0));
        binding.loginButton.setOnClickListener(new LoginClickListener(this, 1));
        binding.forgotPasswordText.setOnClickListener(new LoginClickListener(this, 2));
    }
}
