// Stand-in under an invented name for Picasso's Dispatcher (com.squareup.picasso, served; its handler
// is package-private there): h is the dispatcher thread's handler that network and airplane-mode
// changes are sent to (messages 9 and 10).
package W5;

import android.os.Handler;

public final class j {
    public final Handler h;

    public j(Handler handler) {
        this.h = handler;
    }
}
