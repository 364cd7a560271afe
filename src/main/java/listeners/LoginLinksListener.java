/*
 * Handles the login screen's reply that carries the app's link cards. The progress dialog closes
 * first. Then the first load_app_info entry is copied into prefs and the screen is told to redraw.
 * An absent or empty entry list leaves the stored links as they were. A reply that isn't JSON only
 * prints its stack trace.
 */
package listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.belvetec.vless.users.Main_user_login_activity;

/**
 * Response listener of the login page's all_apis_for_login_page request (kind 10): stores the
 * app's link cards (url1..3 title and link) in prefs "file" and has the login screen show them.
 */
public final class LoginLinksListener implements Response.Listener<String> {
    public final AlertDialog.Builder builder;
    public final ProgressDialog progressDialog;
    public final Activity activity;
    public final int kind;

    public LoginLinksListener(AlertDialog.Builder builder, ProgressDialog progressDialog, Activity activity, int kind) {
        this.builder = builder;
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        progressDialog.dismiss();
        try {
            JSONArray info = new JSONObject(response).optJSONArray("load_app_info");
            if (info == null || info.length() == 0) {
                return;
            }
            JSONObject links = info.getJSONObject(0);
            SharedPreferences.Editor editor = activity.getSharedPreferences("file", Context.MODE_PRIVATE).edit();
            // Writes url1_title and url1_link through url3_title and url3_link. optString stores
            // "" for a key the reply lacks, overwriting any earlier value.
            for (int i = 1; i <= 3; i++) {
                editor.putString("url" + i + "_title", links.optString("url" + i + "_title"));
                editor.putString("url" + i + "_link", links.optString("url" + i + "_link"));
            }
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // showLinks call that follows already reads the new links. The activity must be a
            // Main_user_login_activity or the cast throws.
            editor.apply();
            ((Main_user_login_activity) activity).showLinks();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
