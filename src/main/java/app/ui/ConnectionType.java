/*
 * Declaration order fixes the ordinals 0 to 2, so reordering changes them.
 */
package app.ui;

/** The account plans, as the backend names them in account_type. */
public enum ConnectionType {
    FREE,
    PRO,
    TUNNEL
}
