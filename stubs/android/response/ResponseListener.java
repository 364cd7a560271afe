// Stand-in under an invented name for com.android.volley.Response.Listener<String>: it is that
// interface.
package response;

import com.android.volley.Response;

public interface ResponseListener extends Response.Listener<String> {
}
