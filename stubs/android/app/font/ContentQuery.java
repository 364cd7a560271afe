// Stand-in under an invented name for core's font-provider query interface: query the provider,
// close the client.
package app.font;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor query(Uri contentUri, String[] projection, String[] args);

    void close();
}
