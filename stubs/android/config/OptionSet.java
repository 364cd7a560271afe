// Plain stand-in for CameraX's Config (camera-* is not served): options, each with a priority.
package config;

import filters.OptionFilter;

import java.util.Set;

public interface OptionSet {
    boolean contains(OptionKey key);

    Object get(OptionKey key);

    Object getOrDefault(OptionKey key, Object defaultValue);

    Object getWithPriority(OptionKey key, PriorityLevel priority);

    PriorityLevel getPriority(OptionKey key);

    Set<PriorityLevel> getPriorities(OptionKey key);

    Set<OptionKey> listOptions();

    void findMatching(OptionFilter filter);
}
