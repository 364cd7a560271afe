/*
 * Routes clicks on the login screen by mode: 0 closes the screen, 1 submits the typed credentials,
 * and any other value opens the forgot-password screen. A login goes out as an AuthRequest in mode
 * 1, so its body carries username_or_email and password.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.belvetec.vless.user.ForgotPasswordActivity;
import com.belvetec.vless.user.LoginActivity;

import app.binding.LoginBinding;
import kotlin.text.StringsKt;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int mode;

    public LoginClickListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.mode) {
            case 0:
                loginActivity.finish();
                break;
            case 1:
                LoginBinding binding = loginActivity.binding;
                String username = StringsKt.trim(((EditText) binding.usernameInput).getText().toString()).toString();
                LoginBinding binding2 = loginActivity.binding;
                // The password is trimmed too, so leading or trailing spaces typed into it are
                // never sent.
                String password = StringsKt.trim(((EditText) binding2.passwordInput).getText().toString()).toString();
                if (username.length() == 0 || password.length() == 0) {
                    Toast.makeText(loginActivity, "\u0644\u0637\u0641\u0627\u064b \u0647\u0645\u0647 \u0641\u06cc\u0644\u062f\u0647\u0627 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    LoginCallback callback = new LoginCallback(loginActivity);
                    // Success and error go to two separate LoginCallback instances; both only show
                    // toasts, so either could serve both roles.
                    LoginCallback errorListener = new LoginCallback(loginActivity);
                    AuthRequest authRequest = new AuthRequest(username, password, callback, errorListener, 1);
                    Volley.newRequestQueue(loginActivity).add(authRequest);
                    break;
                }
            // Reached only for modes other than 0 and 1, since every path in case 1 ends with
            // break.
            default:
                loginActivity.startActivity(new Intent(loginActivity, ForgotPasswordActivity.class));
                break;
        }
    }
}
