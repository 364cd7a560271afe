// Plain stand-in for CameraX's Config (androidx.camera.core.impl, camera-* is not served): options,
// each with a priority; with its Option keys, OptionPriority and OptionMatcher.
package androidx.camera.core.impl;

import java.util.Objects;
import java.util.Set;

public interface Config {
    boolean containsOption(Option key);

    Object retrieveOption(Option key);

    Object retrieveOption(Option key, Object defaultValue);

    Object retrieveOptionWithPriority(Option key, OptionPriority priority);

    OptionPriority getOptionPriority(Option key);

    Set<OptionPriority> getPriorities(Option key);

    Set<Option> listOptions();

    /**
     * Takes no id prefix in this stub, so every key is visited; CameraX's findOptions takes an id
     * prefix and visits only keys starting with it.
     */
    void findOptions(OptionMatcher matcher);

    /** A named, typed option key. */
    final class Option implements Comparable<Option> {
        private final String id;
        private final Class<?> valueClass;

        private Option(String id, Class<?> valueClass) {
            this.id = id;
            this.valueClass = valueClass;
        }

        public static Option create(String id, Class<?> valueClass) {
            return new Option(id, valueClass);
        }

        public String getId() {
            return id;
        }

        @Override
        public int compareTo(Option other) {
            return id.compareTo(other.id);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && id.equals(((Option) o).id)
                    && valueClass.equals(((Option) o).valueClass);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, valueClass);
        }

        @Override
        public String toString() {
            return id;
        }
    }

    enum OptionPriority {
        ALWAYS_OVERRIDE,
        HIGH_PRIORITY_REQUIRED,
        REQUIRED,
        OPTIONAL
    }

    interface OptionMatcher {
        /** Returns false to stop the search. */
        boolean onOptionMatched(Option key);
    }
}
