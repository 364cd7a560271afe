// Stand-in under an invented name for androidx.work.Configuration: builds the real one from the
// builder's settings.
package configuration;

import androidx.work.Configuration;

public final class AppConfiguration {
    public final Configuration configuration;

    public AppConfiguration(AppConfigurationBuilder builder) {
        this.configuration = new Configuration.Builder().setDefaultProcessName(builder.processName).build();
    }
}
