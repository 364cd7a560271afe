// Plain stand-in for CameraX's MutableOptionsBundle (camera-* is not served): an option set that
// takes values.
package config;

import java.util.EnumMap;
import java.util.Map;
import java.util.TreeMap;

public final class MutableOptionSet extends ImmutableOptionSet {
    private MutableOptionSet(TreeMap<OptionKey, Map<PriorityLevel, Object>> options) {
        super(options);
    }

    public static MutableOptionSet create() {
        return new MutableOptionSet(new TreeMap<>());
    }

    public static MutableOptionSet copyOf(OptionSet source) {
        return new MutableOptionSet(copyOptions(source));
    }

    /** Puts the value under the priority, keeping the key's values under other priorities. */
    public void put(OptionKey key, PriorityLevel priority, Object value) {
        Map<PriorityLevel, Object> values = options.get(key);
        if (values == null) {
            values = new EnumMap<>(PriorityLevel.class);
            options.put(key, values);
        }
        values.put(priority, value);
    }
}
