/*
 * Shows a short toast for a failed request: the error's message, or the error's own string when it
 * has no message.
 */
package errors;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Toasts a failed wallet payment request. */
public class PaymentErrorListener implements Response.ErrorListener {
    /**
     * The toast is shown in this context, which is held for the listener's lifetime.
     */
    public final Context context;

    public PaymentErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(context, String.valueOf(error.getMessage() != null ? error.getMessage() : error), Toast.LENGTH_SHORT).show();
    }
}
