// Stand-in under an invented name for CameraX's capture-session state (camera-camera2 is not served
// here): the states in order, with their ordinal and name.
package app.camera;

public enum SessionStates {
    UNINITIALIZED,
    INITIALIZED,
    GET_SURFACE,
    OPENING,
    OPENED,
    CLOSED,
    RELEASING,
    RELEASED;

    public static int ordinalOf(SessionStates state) {
        return state.ordinal();
    }

    public static String nameOf(SessionStates state) {
        return state.name();
    }
}
