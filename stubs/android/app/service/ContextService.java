// Stand-in under an invented name for a library service built on a Context.
package app.service;

import android.content.Context;

public class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
