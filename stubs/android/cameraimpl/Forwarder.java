// Stand-in under an invented name for a CameraX callback that hands a value on (camera-core, not
// served here): forward receives it.
package cameraimpl;

public interface Forwarder {
    void forward(Forwardable source);
}
