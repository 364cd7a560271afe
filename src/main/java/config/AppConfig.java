/*
 * A stateless singleton with no fields or methods; the private constructor keeps INSTANCE the only
 * object.
 */
package config;

/** The app's configuration object; AboutActivity only takes its instance. */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }
}
