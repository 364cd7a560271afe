/*
 * Builds the email verification form. After FormRequest takes the url and callbacks, the
 * constructor fills the inherited params map with action verify_email, the token key, the email,
 * the token, the username under username1, both codes, and the app and device details.
 */
package app.actions;

import android.content.Context;

import com.android.volley.Response;

import network.FormRequest;

/** Email verification: a form POST of action verify_email to the base URL. */
public final class VerificationRequest extends FormRequest {
    /** Every value but url comes already encoded; kind 1 is the only kind (verification). */
    public VerificationRequest(String url, String tokenKey, String email, String token, String username, String code,
                               String userCode, String appVersionName, String appVersionCode, String manufacturer,
                               String model, String osVersion, String activityName, Context context,
                               Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(url, listener, errorListener);
        params.put("action", "verify_email");
        params.put("token_key", tokenKey);
        params.put("email", email);
        params.put("token", token);
        params.put("username1", username);
        // code and user_code go out as two separate fields, each taken as given.
        params.put("code", code);
        params.put("user_code", userCode);
        params.put("app_version_name", appVersionName);
        params.put("app_version_code", appVersionCode);
        params.put("manufacturer", manufacturer);
        params.put("model", model);
        params.put("os_version", osVersion);
        params.put("activity_name", activityName);
    }
}
