/*
 * One object serves as both the success listener and the error listener of an ad-event request.
 * Either outcome goes to the debug log under the tag "logis", with target printed through string
 * concatenation.
 */
package network;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The ad-event log's Volley listener (kind 0): logs the backend's answer to an ad event. */
public final class AdEventLogListener implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public AdEventLogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
        // Only kind 0 is handled; any other kind throws IllegalArgumentException from inside the
        // Volley callback.
        switch (kind) {
            case 0:
                Log.d("logis", "ad event " + target + " logged: " + response);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0:
                Log.d("logis", "ad event " + target + " not logged: " + error);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
