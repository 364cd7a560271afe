/*
 * NONE means no permission request is pending; POST_NOTIFICATIONS marks a pending notification
 * permission request.
 */
package screens;

/** The runtime permission the main screen is waiting for, if any. */
public enum PermissionType {
    NONE,
    POST_NOTIFICATIONS
}
