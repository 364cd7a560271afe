// Stand-in under an invented name for androidx.work.WorkManager.initialize: hands the
// configuration on to it, once per process (Robolectric creates the Application again for every
// test in one process; WorkManager refuses a second initialisation).
package initialization;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

public final class ConfigInitializer {
    private ConfigInitializer() {
    }

    public static void initialize(Context context, Configuration configuration) {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, configuration);
        }
    }
}
