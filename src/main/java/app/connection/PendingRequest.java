/*
 * Base for a request tracked by a RemoteClient. It starts out pending, subclasses supply readiness
 * and result delivery, and release() clears the pending flag before removing the request from the
 * host's pendingRequests collection.
 */
package app.connection;

import android.os.Bundle;

import common.ConnectionStatus;

public abstract class PendingRequest {

    public final Bundle extras;
    public final RemoteClient owner;
    /**
     * Holds TRUE from construction until clearPending() sets it to null.
     */
    public Boolean pending;

    public boolean cancelled;

    public final RemoteClient host;
    public final int requestCode;

    public PendingRequest(RemoteClient client, int requestCode, Bundle extras) {
        this.owner = client;
        this.host = client;
        this.pending = Boolean.TRUE;
        this.cancelled = false;
        this.requestCode = requestCode;
        this.extras = extras;
    }

    public final void clearPending() {
        synchronized (this) {
            this.pending = null;
        }
    }

    public abstract void deliverResult(ConnectionStatus status);

    public abstract boolean isReady();

    public final void release() {
        clearPending();
        RemoteClient host2 = this.host;
        // Locks the shared collection itself, so this removal cannot interleave with other code
        // that locks the same collection.
        synchronized (host2.pendingRequests) {
            host2.pendingRequests.remove(this);
        }
    }

}
