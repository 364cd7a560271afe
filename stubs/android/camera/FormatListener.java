// Stand-in under an invented name for CameraX's SurfaceRequest.TransformationInfoListener
// (camera-core, not served here): updateFormat receives the new transformation info.
package camera;

public interface FormatListener {
    void updateFormat(TransformationInfo info);
}
