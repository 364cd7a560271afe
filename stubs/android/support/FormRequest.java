// Stand-in under an invented name for com.android.volley.toolbox.StringRequest sent as a POST
// form: it extends it.
package support;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public abstract class FormRequest extends StringRequest {
    public FormRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
    }
}
