/*
 * Inflates the registration binding and gives one RegisterClickListener to each of the back
 * button, the terms text and the register button, with tags 0, 1 and 2.
 */
package com.belvetec.vless.user;

import android.os.Bundle;

import app.ui.BaseActivity;
import app.ui.RegisterClickListener;
import views.RegisterBinding;

/** Registration by email: username, email, password twice and the terms box. */
public final class RegisterActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    public RegisterBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before any listener is attached, and its root becomes the
        // content view.
        binding = RegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new RegisterClickListener(this, 0));
        binding.termsText.setOnClickListener(new RegisterClickListener(this, 1));
        binding.registerButton.setOnClickListener(new RegisterClickListener(this, 2));
    }
}
