package app.actions;

import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.belvetec.vless.customClasses.BaseUrl;

import network.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a finished ping test's summary ("remarks -> delay ms" lines) to the backend as the
 * ping_summary action, from the host's scope.
 */
public final class LocationFetchCoroutine extends B6.i_2 implements K6.p_2 {
    public final LocationLookupHost host;
    public final String summary;

    public LocationFetchCoroutine(LocationLookupHost host, String summary, z6.c_2 continuation) {
        super(2, continuation);
        this.host = host;
        this.summary = summary;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LocationFetchCoroutine) j(obj, (z6.c_2) obj2)).m(v6.i_2.a);
    }

    @Override
    public final z6.c_2 j(Object obj, z6.c_2 continuation) {
        return new LocationFetchCoroutine(this.host, this.summary, continuation);
    }

    @Override
    public final Object m(Object obj) {
        D.d_2.y(obj);
        BaseUrl baseUrl = new BaseUrl();
        String tokenKey = baseUrl.getTokenKey();
        StringRequest request = new StringRequest(1, baseUrl.getBaseUrl(),
                response -> Log.d("log_delay", response),
                error -> Log.d("log_delay", "ping summary not sent: " + error)) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("action", "ping_summary");
                params.put("summary", summary);
                params.put("token_key", tokenKey);
                return params;
            }
        };
        VolleySingleton.getInstance(host.application).addToRequestQueue(request);
        return v6.i_2.a;
    }
}
