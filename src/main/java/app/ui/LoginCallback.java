/*
 * Reports the login result as toasts on the login screen; unlike the password-change callback it
 * never finishes the activity or reads the response body.
 */
package app.ui;

import android.widget.Toast;

import com.belvetec.vless.user.LoginActivity;

public final class LoginCallback implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener {

    public final LoginActivity activity;

    public LoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // The long toast appends the Volley error message, which becomes the text null when there
        // is none.
        Toast.makeText(this.activity, "خطا در ورود: " + error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        Toast.makeText(this.activity, "\u0648\u0631\u0648\u062f \u0645\u0648\u0641\u0642\u06cc\u062a\u200c\u0622\u0645\u06cc\u0632 \u0628\u0648\u062f", Toast.LENGTH_SHORT).show();
    }
}
