// Plain stand-in for CameraX's DynamicRange (camera-* is not served): only the default range.
package range;

public final class RangeSpec {
    public static final RangeSpec DEFAULT = new RangeSpec();

    private RangeSpec() {
    }
}
