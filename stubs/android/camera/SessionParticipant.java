// Stand-in under an invented name for a CameraX capture-session participant (camera-camera2, not
// served here): reset clears its state.
package camera;

public interface SessionParticipant {
    void reset();
}
