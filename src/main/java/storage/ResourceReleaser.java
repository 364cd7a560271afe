/*
 * A process-wide registry: the ping code adds each socket it opens and removes it when done, and
 * release closes whatever is left. Every method locks the single instance, so adds, removes and
 * closes from different threads don't interleave.
 */
package storage;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** The sockets the TCP ping has open; release() closes them when the main view model goes. */
public final class ResourceReleaser {
    public static final ResourceReleaser INSTANCE = new ResourceReleaser();
    private final List<Socket> sockets = new ArrayList<>();

    private ResourceReleaser() {
    }

    public synchronized void add(Socket socket) {
        sockets.add(socket);
    }

    public synchronized void remove(Socket socket) {
        sockets.remove(socket);
    }

    public synchronized void release() {
        for (Socket socket : sockets) {
            try {
                // A failed close is ignored so the remaining sockets still get closed. The list is
                // emptied afterwards, and sockets added later are tracked anew.
                socket.close();
            } catch (IOException ignored) {
            }
        }
        sockets.clear();
    }
}
