// Plain stand-in for CameraX's UseCaseConfig (androidx.camera.core.impl, camera-* is not served): a
// use case's options, read from its option set.
package androidx.camera.core.impl;

public interface UseCaseConfig extends ReadableConfig {
    Config.Option DEFAULT_OPTION = Config.Option.create("useCase.default", DefaultSettings.class);
    Config.Option INT_OPTION = Config.Option.create("useCase.int", Integer.class);
    Config.Option DEFAULT_INT_OPTION = Config.Option.create("useCase.defaultInt", Integer.class);
    Config.Option COUNT_OPTION = Config.Option.create("useCase.count", Integer.class);
    Config.Option BOOLEAN_OPTION = Config.Option.create("useCase.boolean", Boolean.class);
    Config.Option ENABLED_OPTION = Config.Option.create("useCase.enabled", Boolean.class);

    default Object retrieveOption(Config.Option key) {
        return getConfig().retrieveOption(key);
    }

    default Object retrieveOption(Config.Option key, Object defaultValue) {
        return getConfig().retrieveOption(key, defaultValue);
    }
}
