// Stand-in under an invented name for com.android.volley.Response.ErrorListener: onFailure is
// onErrorResponse.
package network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface ErrorListener extends Response.ErrorListener {
    void onFailure(RequestError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onFailure(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }
}
