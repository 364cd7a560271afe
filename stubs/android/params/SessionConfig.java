// Stand-in under an invented name for CameraX's SessionConfigurationCompat (androidx.camera, not
// served here): it carries the framework's SessionConfiguration.
package params;

import android.hardware.camera2.params.SessionConfiguration;

public final class SessionConfig {
    public final SessionConfiguration configuration;

    public SessionConfig(SessionConfiguration configuration) {
        this.configuration = configuration;
    }
}
