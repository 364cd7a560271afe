/*
 * Handles clicks on the registration screen, where the type fixed at construction picks one of
 * three actions: closing the activity, opening the terms screen, or submitting registration.
 * Submitting reads the device's Android ID and the trimmed form fields from the activity's
 * binding, checks them in a fixed order, and shows a toast for the first check that fails. Only
 * when every check passes does it build an EmailRegisterRequest from encoded values, with a
 * ResponseHandler and an ErrorListener, and add it to a Volley request queue.
 */
package app.ui;

import app.actions.EmailRegisterRequest;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.belvetec.vless.customClasses.BaseUrl;
import com.belvetec.vless.user.RegisterActivity;
import com.belvetec.vless.user.TermsActivity;

import app.common.ErrorListener;
import device.DeviceInfo;
import kotlin.text.StringsKt;

public final class RegisterClickListener implements View.OnClickListener {
    /**
     * Never changes after construction, so a given instance always performs the same action on
     * every click.
     */
    public final int type;
    /**
     * Supplies the form views through its binding and serves as the context for the intent, the
     * toasts, the request and the queue.
     */
    public final RegisterActivity activity;

    /**
     * type 0 closes the screen, 1 opens the terms, and any other value submits registration.
     */
    public RegisterClickListener(RegisterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RegisterActivity registerActivity = this.activity;
        switch (this.type) {
            case 0:
                // Closes the screen without reading or keeping any input.
                registerActivity.finish();
                return;
            case 1:
                // The registration activity is not finished here, so returning from the terms
                // screen comes back to the filled form.
                registerActivity.startActivity(new Intent(registerActivity, TermsActivity.class));
                return;
            default:
                
                // Read on every submit click before any check runs, so it is fetched even when
                // validation then fails.
                String androidId = Settings.Secure.getString(
                    registerActivity.getContentResolver(),
                    Settings.Secure.ANDROID_ID
                );

                // All four inputs pass through StringsKt.trim before they are checked and sent.
                String username = StringsKt.trim(
                        ((EditText) registerActivity.binding.usernameInput).getText().toString()
                ).toString();
                String password = StringsKt.trim(
                        ((EditText) registerActivity.binding.passwordInput).getText().toString()
                ).toString();
                String confirm = StringsKt.trim(
                        ((EditText) registerActivity.binding.confirmPasswordInput).getText().toString()
                ).toString();
                // Email is trimmed but never checked, so an empty email passes validation and is
                // encoded and sent as it is.
                String email = StringsKt.trim(
                        ((EditText) registerActivity.binding.emailInput).getText().toString()
                ).toString();
                boolean isChecked = ((CheckBox) registerActivity.binding.termsCheckBox).isChecked();

                // validations
                if (username.isEmpty() || password.isEmpty() || confirm.isEmpty()) {
                    // Shown when the username, password or confirmation is empty after trimming,
                    // so input made only of spaces counts as empty.
                    Toast.makeText(registerActivity, "\u0644\u0637\u0641\u0627\u064b \u0647\u0645\u0647 \u0641\u06cc\u0644\u062f\u0647\u0627\u06cc \u0627\u062c\u0628\u0627\u0631\u06cc \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
                } else if (!password.equals(confirm)) {
                    // Reached only with all three fields filled; the trimmed values must match
                    // exactly, including case.
                    Toast.makeText(registerActivity, "\u0631\u0645\u0632\u0647\u0627 \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u0646\u062f", Toast.LENGTH_SHORT).show();
                } else if (!isChecked) {
                    // Terms acceptance is checked last, so an unchecked box is reported only after
                    // the fields are filled and the passwords match.
                    Toast.makeText(registerActivity, "\u0628\u0627 \u0634\u0631\u0627\u06cc\u0637 \u0648 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0645\u0648\u0627\u0641\u0642\u062a \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
                } else {
                    // The positional order of these arguments must match the EmailRegisterRequest
                    // constructor. Every value except the base URL goes through Encoder.encode
                    // first.
                    EmailRegisterRequest request = new EmailRegisterRequest(
                            new BaseUrl().getBaseUrl(),
                            util.StringUtils.encode(new BaseUrl().getTokenKey()),
                            util.StringUtils.encode(username),
                            util.StringUtils.encode(password),
                            util.StringUtils.encode(email),
                        util.StringUtils.encode(androidId),
                        util.StringUtils.encode(DeviceInfo.getVersionName(registerActivity)),
                        util.StringUtils.encode(DeviceInfo.getVersionCode(registerActivity)),
                            util.StringUtils.encode(Build.MANUFACTURER),
                            util.StringUtils.encode(Build.MODEL),
                            util.StringUtils.encode(Build.VERSION.RELEASE),
                            util.StringUtils.encode("RegisterActivity"),
                            registerActivity,
                        new ResponseHandler(registerActivity,username,password,email,2),
                        new ErrorListener(registerActivity,6),
                            2
                    );

                    // submit the request
                    Volley.newRequestQueue(registerActivity).add(request);

                }

                // On submit the click returns at once; the result arrives later through the
                // ResponseHandler or the ErrorListener, and each submit adds its request to a
                // newly created queue.
                return;
        }
    }
}
