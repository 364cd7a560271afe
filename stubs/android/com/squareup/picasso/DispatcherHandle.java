// Stand-in for Picasso's Dispatcher (com.squareup.picasso, served; the class and its handler are
// package-private there): handler is the dispatcher thread's handler that network and airplane-mode
// changes are sent to (messages 9 and 10).
package com.squareup.picasso;

import android.os.Handler;

public final class DispatcherHandle {
    public final Handler handler;

    public DispatcherHandle(Handler handler) {
        this.handler = handler;
    }
}
