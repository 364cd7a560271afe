// Stand-in under an invented name for the request parcelable a library sends to its remote service.
package app.client;

import android.os.Parcelable;

public interface ClientPayload extends Parcelable {
}
