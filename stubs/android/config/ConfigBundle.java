// Plain stand-in for CameraX's MutableOptionsBundle/OptionsBundle (camera-* is not served): the
// option values of a use case being built; from() takes a copy for the built use case.
package config;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigBundle {
    private final Map<ConfigOption, Object> values = new LinkedHashMap<>();

    public static ConfigBundle from(ConfigBundle source) {
        ConfigBundle copy = new ConfigBundle();
        copy.values.putAll(source.values);
        return copy;
    }

    public void insertOption(ConfigOption option, Object value) {
        values.put(option, value);
    }

    public Object get(ConfigOption option) {
        return values.get(option);
    }
}
