// Stand-in under an invented name for Volley's Request as its delivery uses it: lock guards
// delivered; mark records an event marker.
package app.net;

import java.util.ArrayList;
import java.util.List;

public class NetRequest {
    public final Object lock = new Object();
    public boolean delivered;
    public final List<String> markers = new ArrayList<>();

    public synchronized void mark(String tag) {
        markers.add(tag);
    }
}
