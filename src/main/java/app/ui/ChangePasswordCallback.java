/*
 * Reports the outcome of a password-change request as a toast on the owning screen, and closes
 * that screen only when the server answers without error.
 */
package app.ui;

import android.widget.Toast;

import com.belvetec.vless.user.ChangePasswordActivity;

public final class ChangePasswordCallback implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener {

    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // String concatenation turns a null error message into the text null rather than failing.
        Toast.makeText(this.activity, "خطا در تغییر رمز عبور: " + error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        // The response body is ignored; any successful reply counts as a completed change.
        Toast.makeText(this.activity, "رمز عبور با موفقیت تغییر کرد", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
