// Stand-in under an invented name for com.android.volley.VolleyError: it extends it and carries the
// real error's message and cause.
package network;

import com.android.volley.VolleyError;

public class RequestError extends VolleyError {
    public RequestError(VolleyError error) {
        super(error.getMessage(), error);
    }
}
