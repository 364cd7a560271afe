// Plain stand-in for CameraX's MutableOptionsBundle (androidx.camera.core.impl, camera-* is not
// served): an option set that takes values, as a use case's builder fills it.
package androidx.camera.core.impl;

import java.util.EnumMap;
import java.util.Map;
import java.util.TreeMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle(TreeMap<Option, Map<OptionPriority, Object>> options) {
        super(options);
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle(new TreeMap<>());
    }

    public static MutableOptionsBundle from(Config source) {
        return new MutableOptionsBundle(copyOptions(source));
    }

    /** Puts the value with the default priority (OPTIONAL). */
    public void insertOption(Option key, Object value) {
        insertOption(key, OptionPriority.OPTIONAL, value);
    }

    /** Puts the value under the priority, keeping the key's values under other priorities. */
    public void insertOption(Option key, OptionPriority priority, Object value) {
        Map<OptionPriority, Object> values = options.get(key);
        if (values == null) {
            values = new EnumMap<>(OptionPriority.class);
            options.put(key, values);
        }
        // No conflict check here; CameraX throws IllegalArgumentException when a REQUIRED value
        // differs from the one already held.
        values.put(priority, value);
    }
}
