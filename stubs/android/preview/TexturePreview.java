// Stand-in under an invented name for CameraX's TextureViewImpl (camera-view, not served here):
// surfaceRequest is the request it answers.
package preview;

import camera.SurfaceRequestInfo;

public class TexturePreview {
    public SurfaceRequestInfo surfaceRequest;
}
