// Plain stand-in for the play-services-measurement referrer bookkeeping (not served): keeps the
// referrers that opened activities, newest last.
package app.lifecycle;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ReferrerStore {
    public final List<Entry> entries = new ArrayList<>();

    public synchronized void record(Entry entry) {
        entries.add(entry);
    }

    public static final class Entry {
        public final boolean firstCreate;
        public final Uri data;
        public final String source;
        public final String referrer;

        public Entry(boolean firstCreate, Uri data, String source, String referrer) {
            this.firstCreate = firstCreate;
            this.data = data;
            this.referrer = referrer;
            this.source = source;
        }
    }
}
