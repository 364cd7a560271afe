// Plain stand-in for CameraX's OptionsBundle (camera-* is not served): a read-only option set.
package config;

import filters.OptionFilter;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ImmutableOptionSet implements OptionSet {
    public static final ImmutableOptionSet EMPTY = new ImmutableOptionSet(new TreeMap<>());

    // Per key, the value stored under each priority it was put with.
    protected final TreeMap<OptionKey, Map<PriorityLevel, Object>> options;

    ImmutableOptionSet(TreeMap<OptionKey, Map<PriorityLevel, Object>> options) {
        this.options = options;
    }

    public static ImmutableOptionSet copyOf(OptionSet source) {
        if (source.getClass() == ImmutableOptionSet.class) {
            return (ImmutableOptionSet) source;
        }
        return new ImmutableOptionSet(copyOptions(source));
    }

    static TreeMap<OptionKey, Map<PriorityLevel, Object>> copyOptions(OptionSet source) {
        TreeMap<OptionKey, Map<PriorityLevel, Object>> copy = new TreeMap<>();
        for (OptionKey key : source.listOptions()) {
            Map<PriorityLevel, Object> values = new EnumMap<>(PriorityLevel.class);
            for (PriorityLevel priority : source.getPriorities(key)) {
                values.put(priority, source.getWithPriority(key, priority));
            }
            copy.put(key, values);
        }
        return copy;
    }

    private Map<PriorityLevel, Object> values(OptionKey key) {
        Map<PriorityLevel, Object> values = options.get(key);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values;
    }

    @Override
    public boolean contains(OptionKey key) {
        return options.containsKey(key);
    }

    @Override
    public Object get(OptionKey key) {
        return values(key).get(getPriority(key));
    }

    @Override
    public Object getOrDefault(OptionKey key, Object defaultValue) {
        return contains(key) ? get(key) : defaultValue;
    }

    @Override
    public Object getWithPriority(OptionKey key, PriorityLevel priority) {
        Map<PriorityLevel, Object> values = values(key);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + key + " with priority " + priority);
        }
        return values.get(priority);
    }

    /** The strongest priority the key holds a value under. */
    @Override
    public PriorityLevel getPriority(OptionKey key) {
        return ((EnumMap<PriorityLevel, Object>) values(key)).keySet().iterator().next();
    }

    @Override
    public Set<PriorityLevel> getPriorities(OptionKey key) {
        Map<PriorityLevel, Object> values = options.get(key);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Set<OptionKey> listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void findMatching(OptionFilter filter) {
        for (OptionKey key : options.keySet()) {
            if (!filter.onOptionMatched(key)) {
                return;
            }
        }
    }
}
