/*
 * Inflates the change-password layout, wraps its two password fields and its button in a
 * ChangePasswordBinding, and hands the button's clicks to ActionClickListener tag 3. The listener
 * also gets the email from the intent. The binding is assigned before the listener is attached.
 */
package com.belvetec.vless.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetec.vless.R;
import bindings.ChangePasswordBinding;

import app.ui.ActionClickListener;

/** Sets a new password for the account whose email came with the "email" extra. */
public final class ChangePasswordActivity extends AppCompatActivity {
    public ChangePasswordBinding binding;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // must be a LinearLayout for this cast to succeed.
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_change_password, null, false);
        binding = new ChangePasswordBinding(root, (EditText) root.findViewById(R.id.new_password_input),
                (EditText) root.findViewById(R.id.repeat_password_input), (Button) root.findViewById(R.id.change_password_button));
        setContentView(root);
        // The email extra is read once and passed on unchanged; it is null if the starting intent
        // did not carry it.
        binding.changeButton.setOnClickListener(new ActionClickListener(3, this, getIntent().getStringExtra("email")));
    }
}
