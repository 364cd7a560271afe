// Stand-in under an R8 name for com.android.volley.VolleyError: it extends it and carries the real
// error's message and cause.
package f2;

import com.android.volley.VolleyError;

public class l_2 extends VolleyError {
    public l_2(VolleyError error) {
        super(error.getMessage(), error);
    }
}
