// Plain stand-in for CameraX's OptionsBundle (androidx.camera.core.impl, camera-* is not served): a
// read-only option set.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OptionsBundle implements Config {
    public static final OptionsBundle EMPTY = new OptionsBundle(new TreeMap<>());

    // Per key, the value stored under each priority it was put with.
    protected final TreeMap<Option, Map<OptionPriority, Object>> options;

    OptionsBundle(TreeMap<Option, Map<OptionPriority, Object>> options) {
        this.options = options;
    }

    public static OptionsBundle from(Config source) {
        if (source.getClass() == OptionsBundle.class) {
            return (OptionsBundle) source;
        }
        return new OptionsBundle(copyOptions(source));
    }

    static TreeMap<Option, Map<OptionPriority, Object>> copyOptions(Config source) {
        TreeMap<Option, Map<OptionPriority, Object>> copy = new TreeMap<>();
        for (Option key : source.listOptions()) {
            Map<OptionPriority, Object> values = new EnumMap<>(OptionPriority.class);
            for (OptionPriority priority : source.getPriorities(key)) {
                values.put(priority, source.retrieveOptionWithPriority(key, priority));
            }
            copy.put(key, values);
        }
        return copy;
    }

    private Map<OptionPriority, Object> values(Option key) {
        Map<OptionPriority, Object> values = options.get(key);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values;
    }

    @Override
    public boolean containsOption(Option key) {
        return options.containsKey(key);
    }

    @Override
    public Object retrieveOption(Option key) {
        return values(key).get(getOptionPriority(key));
    }

    @Override
    public Object retrieveOption(Option key, Object defaultValue) {
        return containsOption(key) ? retrieveOption(key) : defaultValue;
    }

    @Override
    public Object retrieveOptionWithPriority(Option key, OptionPriority priority) {
        Map<OptionPriority, Object> values = values(key);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + key + " with priority " + priority);
        }
        return values.get(priority);
    }

    /** The strongest priority the key holds a value under. */
    @Override
    public OptionPriority getOptionPriority(Option key) {
        // Like the library, this returns the lowest-ordinal priority, because an EnumMap iterates
        // its keys in ordinal order. The library takes the minimum over the keys of any map, while
        // this stub casts to EnumMap, so a map of another type passed to the constructor fails
        // here.
        return ((EnumMap<OptionPriority, Object>) values(key)).keySet().iterator().next();
    }

    @Override
    public Set<OptionPriority> getPriorities(Option key) {
        Map<OptionPriority, Object> values = options.get(key);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Set<Option> listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void findOptions(OptionMatcher matcher) {
        for (Option key : options.keySet()) {
            if (!matcher.onOptionMatched(key)) {
                return;
            }
        }
    }
}
