/*
 * Subclasses fill params in their constructor, and Volley calls getParams when it builds the POST
 * body, form-encoding the map.
 */
package network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/** A form POST to url whose fields the subclass puts in params. */
public abstract class FormRequest extends StringRequest {
    /**
     * A HashMap, so the order of fields in the body is not fixed.
     */
    protected final Map<String, String> params = new HashMap<>();

    protected FormRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
