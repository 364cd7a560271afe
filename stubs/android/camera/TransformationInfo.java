// Stand-in under an invented name for CameraX's SurfaceRequest.TransformationInfo (camera-core, not
// served here): yuvRequested tells whether the output asks for YUV input.
package camera;

public final class TransformationInfo {
    public final boolean yuvRequested;

    public TransformationInfo(boolean yuvRequested) {
        this.yuvRequested = yuvRequested;
    }
}
