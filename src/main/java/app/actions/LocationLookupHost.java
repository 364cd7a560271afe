package app.actions;

import android.app.Application;
import kotlinx.coroutines.CoroutineScope;

/** The application and scope that ping results and server lookups are sent from. */
public class LocationLookupHost {
    public final Application application;
    public final CoroutineScope scope;

    public LocationLookupHost(Application application, CoroutineScope scope) {
        this.application = application;
        this.scope = scope;
    }
}
