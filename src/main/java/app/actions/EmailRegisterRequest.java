/*
 * Builds the form POST that registers an account by email. The constructor hands the url and
 * callbacks to FormRequest, then fills the inherited params map with action register, the token
 * key, the credentials under username1 and password1, the email, the device id, and the app and
 * device details.
 */
package app.actions;

import android.content.Context;

import com.android.volley.Response;

import network.FormRequest;

/** Registration by email (kind 2): posts action register with the account and device fields. */
public final class EmailRegisterRequest extends FormRequest {
    public EmailRegisterRequest(String url, String tokenKey, String username, String password, String email, String androidId,
                      String appVersionName, String appVersionCode, String manufacturer, String model,
                      String osVersion, String activityName, Context context,
                      Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(url, listener, errorListener);
        // Each put replaces any earlier value for its key, so every field appears once.
        params.put("action", "register");
        params.put("token_key", tokenKey);
        params.put("username1", username);
        params.put("password1", password);
        params.put("email", email);
        params.put("android_id", androidId);
        params.put("app_version_name", appVersionName);
        params.put("app_version_code", appVersionCode);
        params.put("manufacturer", manufacturer);
        params.put("model", model);
        params.put("os_version", osVersion);
        params.put("activity_name", activityName);
    }
}
