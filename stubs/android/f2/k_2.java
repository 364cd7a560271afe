// Stand-in under an R8 name for com.android.volley.Response.Listener<String>: f is onResponse.
package f2;

import com.android.volley.Response;

public interface k_2 extends Response.Listener<String> {
    void f(String response);

    @Override
    default void onResponse(String response) {
        f(response);
    }
}
