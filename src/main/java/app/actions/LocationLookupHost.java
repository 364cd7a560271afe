/*
 * Groups an Application and a CoroutineScope, both fixed at construction, with two view slots that
 * stay null until a screen assigns them.
 */
package app.actions;

import android.app.Application;
import android.view.View;
import kotlinx.coroutines.CoroutineScope;

/** The application and scope that ping results and server lookups are sent from. */
public class LocationLookupHost {
    public final Application application;
    public final CoroutineScope scope;
    /** The camera scanner screen's views (a PreviewView and a QROverlayView) when it binds them. */
    public View previewView;
    public View overlayView;

    public LocationLookupHost(Application application, CoroutineScope scope) {
        this.application = application;
        this.scope = scope;
    }
}
