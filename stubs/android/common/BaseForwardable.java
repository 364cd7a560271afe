// Stand-in under an invented name for a CameraX value handed on by a Forwarder (camera-core, not
// served here).
package common;

import cameraimpl.Forwardable;

public interface BaseForwardable extends Forwardable {
}
