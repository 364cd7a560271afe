// Stand-in under an invented name for a CameraX camera value handed on by a Forwarder (camera-core,
// not served here).
package camera;

import cameraimpl.Forwardable;

public interface CameraForwardable extends Forwardable {
}
