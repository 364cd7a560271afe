// Stand-in under an R8 name for com.android.volley.Response.ErrorListener: a is onErrorResponse.
package f2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface j extends Response.ErrorListener {
    void a(l_2 error);

    @Override
    default void onErrorResponse(VolleyError error) {
        a(error instanceof l_2 ? (l_2) error : new l_2(error));
    }
}
