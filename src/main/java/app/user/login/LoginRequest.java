/*
 * Builds a Volley POST whose form body carries the user's credentials, a token key and device and
 * app details to a server script. The caller picks the server action with one int: the whole-page
 * API fetch or the plain login. Volley calls getParams when it encodes the body, and the string
 * reply or error goes back through the two listeners given to the constructor.
 */
package app.user.login;

import app.lifecycle.ParameterUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

public final class LoginRequest extends StringRequest {

    /**
     * Zero selects the all_apis_for_login_page action; any other value selects login.
     */
    public final int fetchAllApis;
    public final String username;
    public final String password;
    public final String tokenKey;
    public final String androidId;
    public final String appVersionName;
    public final String appVersionCode;
    public final String manufacturer;
    public final String model;
    public final String osVersion;
    public final String activityName;

    public LoginRequest(String url, String tokenKey, String username, String password,
                        String androidId, String appVersionName, String appVersionCode, String manufacturer,
                        String model, String osVersion, String activityName,
                        Response.Listener<String> listener, Response.ErrorListener errorListener, int fetchAllApis) {
        // Using POST makes Volley send the map from getParams as a URL-encoded form body; the body
        // of a successful reply goes to listener as a String and failures go to errorListener.
        super(Method.POST, url, listener, errorListener);
        this.fetchAllApis = fetchAllApis;
        this.tokenKey = tokenKey;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.activityName = activityName;
    }

    @Override
    public final HashMap getParams() {
        switch (fetchAllApis) {
            case 0:
            {
                HashMap<String, String> params = ParameterUtils.newSingletonMap("action", "all_apis_for_login_page");
                // the request parameters:
                params.put("token_key",tokenKey);
                params.put("username1",username);
                params.put("password1",password);
                params.put("android_id",androidId);
                params.put("app_version_name",appVersionName);
                params.put("app_version_code",appVersionCode);
                params.put("manufacturer",manufacturer);
                params.put("model",model);
                params.put("os_version",osVersion);
                params.put("activity_name",activityName);
                return params;
            }
        }
        {
            HashMap<String, String> params = ParameterUtils.newSingletonMap("action", "login");
            // the request parameters:
            params.put("token_key",tokenKey);
            params.put("username1",username);
            params.put("password1",password);
            params.put("android_id",androidId);
            params.put("app_version_name",appVersionName);
            params.put("app_version_code",appVersionCode);
            params.put("manufacturer",manufacturer);
            params.put("model",model);
            params.put("os_version",osVersion);
            params.put("activity_name",activityName);
            return params;
        }
    }
}
