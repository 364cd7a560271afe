/*
 * Shares one stateless value provider whose every call returns an empty string.
 */
package constants;

import providers.ValueProvider;

/** Holder of the default value provider (it supplies an empty string). */
public final class ConstantsHolder {
    public static final ValueProvider defaultProvider = () -> "";

    private ConstantsHolder() {
    }
}
