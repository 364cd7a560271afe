/*
 * Builds a Volley POST request whose form body carries the "all_apis" action together with login
 * values, device details, app version details and a signature value. The constructor only stores
 * its arguments in final fields. Volley calls getParams when it builds the body, so the values
 * sent are exactly those given at construction. Replies and errors both go to UserInfoCallback
 * listeners handed to the superclass.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.lifecycle.ParameterUtils;

import com.belvetec.vless.ui.Profile;

import java.util.HashMap;

public final class AllApisRequest extends StringRequest {
    public final String androidId;
    public final String activityName;
    public final String appVersionCode;
    public final String appVersionName;
    public final Profile profile;
    public final String manufacturer;
    public final String model;
    public final String osVersion;
    public final String password;
    public final String tokenKey;
    public final String username;

    /**
     * errorListener has the same UserInfoCallback type as responseListener, so one callback class
     * handles both outcomes.
     */
    public AllApisRequest(String url, String tokenKey, String username, String password, String androidId, String appVersionName, String appVersionCode, String manufacturer, String model, String osVersion, String activityName, Profile profile, UserInfoCallback responseListener, UserInfoCallback errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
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
        this.profile = profile;
    }

    @Override
    public final HashMap getParams() {
        // Starts from a map that already holds action=all_apis and adds one key per field. The
        // keys username1 and password1 are the names the body actually sends, so renaming them
        // changes the request.
        HashMap map = ParameterUtils.newSingletonMap("action", "all_apis");
        map.put("token_key", this.tokenKey);
        map.put("username1", this.username);
        map.put("password1", this.password);
        map.put("android_id", this.androidId);
        map.put("app_version_name", this.appVersionName);
        map.put("app_version_code", this.appVersionCode);
        map.put("manufacturer", this.manufacturer);
        map.put("model", this.model);
        map.put("os_version", this.osVersion);
        map.put("activity_name", this.activityName);
        // The signature value is derived from profile by util.AppInfoUtils.signatureDigests, so it follows whatever Profile was
        // passed in.
        map.put("signature", util.AppInfoUtils.signatureDigests(this.profile));
        return map;
    }
}
