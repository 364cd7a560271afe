package A;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** App Volley listeners merged into one class; kind 0 logs the backend's answer to an ad event. */
public final class h_2 implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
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
