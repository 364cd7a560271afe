/*
 * Mutable pair of a server guid and its test delay, used as the sort element in sortByTestDelay.
 * Equality and hashing use both fields.
 */
package app.vless.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ServerDelay {
    public String guid;
    public long testDelayMillis;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerDelay)) return false;
        ServerDelay server = (ServerDelay) other;
        return Intrinsics.areEqual(this.guid, server.guid) && this.testDelayMillis == server.testDelayMillis;
    }

    @Override
    public final int hashCode() {
        int hash = guid.hashCode() * 31;
        long l = testDelayMillis;
        // Folds the 64-bit delay into 32 bits by XOR of its high and low halves.
        return hash + (int)(l ^ (l >>> 32));
    }

    @Override
    public final String toString() {
        return "ServerDelay(guid=" + guid + ", testDelayMillis=" + testDelayMillis + ")";
    }
}
