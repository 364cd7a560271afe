// Stand-in under an invented name for com.android.volley.Response.Listener<String>: onResult is
// onResponse.
package network;

import com.android.volley.Response;

public interface ResponseListener extends Response.Listener<String> {
    void onResult(String response);

    @Override
    default void onResponse(String response) {
        onResult(response);
    }
}
