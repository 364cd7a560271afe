/*
 * Compares two ServerDelay objects by testDelayMillis, smallest first.
 */
package app.lifecycle;

import app.vless.ui.ServerDelay;
import java.util.Comparator;

/** Orders items by kind: 9 puts servers in ascending order of their test delay. */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Any kind other than 9 throws. Both arguments must be ServerDelay, or the cast fails.
        if (kind != 9) throw new IllegalStateException("kind " + kind);
        return Long.compare(((ServerDelay) a).testDelayMillis, ((ServerDelay) b).testDelayMillis);
    }
}
