// Stand-in for CameraX's TextureViewImplementation (androidx.camera.view, camera-view, not served
// here): surfaceRequest is the request it answers.
package androidx.camera.view;

import androidx.camera.core.SurfaceRequest;

public class TextureViewImplementation {
    public SurfaceRequest surfaceRequest;
}
