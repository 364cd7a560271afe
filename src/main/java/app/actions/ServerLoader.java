package app.actions;

import android.app.Application;
import kotlinx.coroutines.CoroutineScope;

/** The main view model's application and scope, kept together for loading servers. */
public final class ServerLoader {
    public final Application application;
    public final CoroutineScope scope;

    public ServerLoader(Application application, CoroutineScope scope) {
        this.application = application;
        this.scope = scope;
    }
}
