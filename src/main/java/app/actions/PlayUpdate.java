/*
 * Carries an update check's outcome as two final values; getAvailable and getType return them
 * unchanged under the names MainActivity reads.
 */
package app.actions;

/**
 * Result of the Play in-app update check: whether an update is there and the flow to use
 * ("IMMEDIATE" or "FLEXIBLE"). MainActivity reads it as UpdateInfo (available, type).
 */
public final class PlayUpdate {
    public final boolean enabled;
    public final String mode;

    public PlayUpdate(boolean enabled, String mode) {
        this.enabled = enabled;
        this.mode = mode;
    }

    public boolean getAvailable() {
        return enabled;
    }

    public String getType() {
        return mode;
    }
}
