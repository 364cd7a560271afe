/*
 * Adds no members to LocationLookupHost; it gives the pair of application and scope a type of its
 * own.
 */
package app.actions;

import android.app.Application;
import kotlinx.coroutines.CoroutineScope;

/** The main view model's application and scope, kept together for loading servers. */
public final class ServerLoader extends LocationLookupHost {
    public ServerLoader(Application application, CoroutineScope scope) {
        super(application, scope);
    }
}
