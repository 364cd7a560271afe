/*
 * Turns a failed Volley request into user feedback. Kind 7 swallows the error. Every other kind
 * shows a short toast with a fixed server-error text, followed by a colon and the error's message
 * when that message is not null.
 */
package app.common;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener of the account requests. kind says which screen posted: 4 verification,
 * 5 forgot password, 6 register by email, 7 login page.
 */
public final class ErrorListener implements Response.ErrorListener {
    public final Context context;
    public final int kind;

    public ErrorListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (kind == 7) {
            // the login page's links simply stay hidden
            return;
        }
        // A VolleyError without a message gives the fixed text alone, with no trailing colon.
        String message = error.getMessage();
        Toast.makeText(context, "خطا در ارتباط با سرور" + (message != null ? ": " + message : ""), Toast.LENGTH_SHORT).show();
    }
}
