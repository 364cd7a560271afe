// Plain stand-in for CameraX's UseCaseAttachState.UseCaseAttachInfo (camera-* is not served):
// whether a use case is attached to the camera and active.
package config;

public final class UseCaseAttachment {
    public boolean attached;
    public boolean active;
}
