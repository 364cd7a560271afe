// Stand-in under an R8 name for com.android.volley.toolbox.StringRequest sent as a POST form: it
// extends it; f is getHeaders and g is getParams.
package g2;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public abstract class d_2 extends StringRequest {
    public d_2(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
    }

    public Map f() throws AuthFailureError {
        return super.getHeaders();
    }

    public Map g() throws AuthFailureError {
        return super.getParams();
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return f();
    }

    @Override
    protected final Map<String, String> getParams() throws AuthFailureError {
        return g();
    }
}
