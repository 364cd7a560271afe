// Stand-in under an invented name for Volley's ResponseDeliveryRunnable: marks the request done and
// runs the action posted with the response.
package app.lifecycle;

import app.action.PostAction;
import app.net.NetRequest;

public class ConsentTask implements Runnable {
    private final NetRequest request;
    private final AccountType response;
    private final PostAction action;
    private final int kind;

    public ConsentTask(NetRequest request, AccountType response, PostAction action, int kind) {
        this.request = request;
        this.response = response;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.mark("done");
        if (action != null) {
            action.run();
        }
    }
}
