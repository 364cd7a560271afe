// Stand-in under an invented name for androidx.work.Configuration.Builder: the one setting the app
// makes, the default process name.
package configuration;

public final class AppConfigurationBuilder {
    public String processName;

    public AppConfigurationBuilder(int flags) {
    }
}
