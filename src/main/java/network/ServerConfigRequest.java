/*
 * Builds the whole form in its constructor, a fixed action plus twelve fields, so the request is
 * ready to queue as soon as it is built.
 */
package network;

import com.android.volley.Response;

/** The main screen's config request: a form POST of action load_configs to the base URL. */
public final class ServerConfigRequest extends FormRequest {
    /** Every value but url comes already encoded; owner is the client that made the request. */
    public ServerConfigRequest(String url, String tokenKey, String email, String username, String password,
                               String androidId, String appVersionName, String appVersionCode, String manufacturer,
                               String model, String osVersion, String activityName, String fcmToken, Object owner,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // url goes to Volley unchanged, as the POST target.
        super(url, listener, errorListener);
        // Fields go out under the server's names, so username is sent as username1 and password as
        // password1.
        params.put("action", "load_configs");
        params.put("token_key", tokenKey);
        params.put("email", email);
        params.put("username1", username);
        params.put("password1", password);
        params.put("android_id", androidId);
        params.put("app_version_name", appVersionName);
        params.put("app_version_code", appVersionCode);
        params.put("manufacturer", manufacturer);
        params.put("model", model);
        params.put("os_version", osVersion);
        params.put("activity_name", activityName);
        params.put("fcm_token", fcmToken);
    }
}
