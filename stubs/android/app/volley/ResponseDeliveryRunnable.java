// Stand-in for Volley's ResponseDeliveryRunnable (private in ExecutorDelivery):
// marks the request done and runs the action posted with the response.
package app.volley;

import com.android.volley.Request;
import com.android.volley.Response;

public class ResponseDeliveryRunnable implements Runnable {
    private final Request request;
    private final Response response;
    private final Runnable action;
    private final int kind;

    public ResponseDeliveryRunnable(Request request, Response response, Runnable action, int kind) {
        this.request = request;
        this.response = response;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Unlike Volley's, delivers no result or error and doesn't finish the request.
        request.addMarker("done");
        if (action != null) {
            action.run();
        }
    }
}
