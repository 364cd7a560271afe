// Plain stand-in for CameraX's CameraSelector (camera-* is not served): which lens to use.
package camera;

public final class LensSelector {
    public static final LensSelector FRONT = new LensSelector(0);
    public static final LensSelector BACK = new LensSelector(1);

    public final int lensFacing;

    private LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
