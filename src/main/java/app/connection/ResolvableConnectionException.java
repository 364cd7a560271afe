/*
 * Checked exception that wraps a ConnectionStatus carrying a resolution.
 */
package app.connection;

import common.ConnectionStatus;

public final class ResolvableConnectionException extends Exception {

    public final ConnectionStatus connectionResult;

    public ResolvableConnectionException(ConnectionStatus status) {
        // The condition holds only for a nonzero status code with a non-null resolution; a null
        // status throws NullPointerException before the check runs.
        ActivityUpdateCallback.checkArgument("ResolvableConnectionException can only be created with a connection result containing a resolution.", status.statusCode != 0 && status.resolution != null);
        this.connectionResult = status;
    }
}
