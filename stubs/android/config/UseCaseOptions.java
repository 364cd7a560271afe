// Plain stand-in for CameraX's UseCaseConfig (camera-* is not served): a use case's options, read
// from its option set.
package config;

public interface UseCaseOptions extends OptionHolder {
    OptionKey DEFAULT_OPTION = OptionKey.create("useCase.default", DefaultSettings.class);
    OptionKey INT_OPTION = OptionKey.create("useCase.int", Integer.class);
    OptionKey DEFAULT_INT_OPTION = OptionKey.create("useCase.defaultInt", Integer.class);
    OptionKey COUNT_OPTION = OptionKey.create("useCase.count", Integer.class);
    OptionKey BOOLEAN_OPTION = OptionKey.create("useCase.boolean", Boolean.class);
    OptionKey ENABLED_OPTION = OptionKey.create("useCase.enabled", Boolean.class);

    default Object get(OptionKey key) {
        return getOptions().get(key);
    }

    default Object getOrDefault(OptionKey key, Object defaultValue) {
        return getOptions().getOrDefault(key, defaultValue);
    }
}
