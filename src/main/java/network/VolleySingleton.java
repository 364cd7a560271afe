/*
 * Keeps one lazily built RequestQueue for the whole process, reached through getInstance or the
 * Companion. The queue caches responses in a "volley" folder under the app's cache dir and sends
 * requests through HurlStack. Callers add requests either untagged or with a tag that cancelAll
 * can match later.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** The app's one Volley request queue. */
public final class VolleySingleton {
    public static final Companion Companion = new Companion();
    /**
     * volatile, so a thread that reads a non-null instance also sees a fully built queue.
     */
    private static volatile VolleySingleton instance;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        // Built as Volley.newRequestQueue does on API 9+, without its reference to the legacy
        // Apache HTTP client (absent from the Robolectric host).
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        // start launches the queue's dispatcher threads; without it, added requests would never be
        // sent.
        requestQueue.start();
    }

    public static VolleySingleton getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public final RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public final <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    /** Queues request tagged with tag (the callers pass the host set), so requestQueue.cancelAll(tag) reaches it. */
    public final <T> void add(Request<T> request, Object tag) {
        request.setTag(tag);
        requestQueue.add(request);
    }

    public static final class Companion {
        private Companion() {
        }

        public final VolleySingleton getInstance(Context context) {
            VolleySingleton result = instance;
            // Double-checked locking: the first read skips the lock once the queue exists, and the
            // second read inside the lock stops two racing threads from each building one.
            if (result == null) {
                synchronized (VolleySingleton.class) {
                    result = instance;
                    if (result == null) {
                        result = new VolleySingleton(context);
                        instance = result;
                    }
                }
            }
            return result;
        }

        public final RequestQueue getQueue(Context context) {
            return getInstance(context).requestQueue;
        }
    }
}
