// Plain stand-in for an R8-merged holder class of CameraX: a pair of values, tagged by kind.
package providers;

public class ContextProvider {
    public final int kind;
    public Object first;
    public Object second;

    public ContextProvider(int kind, boolean unused) {
        this.kind = kind;
    }
}
