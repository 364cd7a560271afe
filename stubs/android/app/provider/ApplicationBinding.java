// Stand-in under an invented name for a binding built on the Application.
package app.provider;

import android.app.Application;

public class ApplicationBinding {
    public final Application application;

    public ApplicationBinding(Application application) {
        this.application = application;
    }
}
