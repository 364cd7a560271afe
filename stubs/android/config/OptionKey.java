// Plain stand-in for CameraX's Config.Option (camera-* is not served): a named, typed option key.
package config;

import java.util.Objects;

public final class OptionKey implements Comparable<OptionKey> {
    private final String id;
    private final Class<?> valueClass;

    private OptionKey(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    public static OptionKey create(String id, Class<?> valueClass) {
        return new OptionKey(id, valueClass);
    }

    public String getId() {
        return id;
    }

    @Override
    public int compareTo(OptionKey other) {
        return id.compareTo(other.id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionKey && id.equals(((OptionKey) o).id)
                && valueClass.equals(((OptionKey) o).valueClass);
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
