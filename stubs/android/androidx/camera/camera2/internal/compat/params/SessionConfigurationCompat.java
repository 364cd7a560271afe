// Stand-in for CameraX's SessionConfigurationCompat (androidx.camera.camera2.internal.compat.params,
// not served here): it carries the framework's SessionConfiguration.
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.SessionConfiguration;

public final class SessionConfigurationCompat {
    public final SessionConfiguration configuration;

    public SessionConfigurationCompat(SessionConfiguration configuration) {
        this.configuration = configuration;
    }
}
