/*
 * Serves two buttons on the forgot-password screen, chosen by the mode given at construction: mode
 * 0 simply closes the screen, and any other mode submits a reset request for the entered email.
 * Success goes to a TaggedDispatcher that also holds the email, and failure goes to an
 * ErrorListener built with tag 5.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.belvetec.vless.user.ForgotPasswordActivity;

import app.common.ErrorListener;
import app.binding.ForgotPasswordBinding;
import app.dispatch.TaggedDispatcher;
import kotlin.text.StringsKt;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final int mode;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int mode) {
        this.mode = mode;
        this.activity = forgotPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (this.mode) {
            case 0:
                forgotPasswordActivity.finish();
                break;
            default:
                ForgotPasswordBinding binding = forgotPasswordActivity.binding;
                String email = StringsKt.trim(((EditText) binding.emailInput).getText().toString()).toString();
                // An email that is empty after trimming only shows a short toast; no request is
                // queued and the screen stays open.
                if (email.length() == 0) {
                    Toast.makeText(forgotPasswordActivity, "\u0644\u0637\u0641\u0627\u064b \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    TaggedDispatcher listener = new TaggedDispatcher(22, forgotPasswordActivity, email);
                    ErrorListener errorListener = new ErrorListener(forgotPasswordActivity, 5);
                    // A new Volley queue is created for each submission, so repeated clicks send
                    // independent requests.
                    ResetPasswordRequest request = new ResetPasswordRequest(email, listener, errorListener);
                    Volley.newRequestQueue(forgotPasswordActivity).add(request);
                    break;
                }
        }
    }
}
