// Stand-in under an R8 name for kotlin.Pair: X is first, Y is second. The callers read the fields
// and check for this class, so it holds them; toPair() hands them on as a kotlin.Pair.
package v6;

import java.io.Serializable;
import kotlin.Pair;

public class c_2 implements Serializable {
    public final Object X;
    public final Object Y;

    public c_2(Object first, Object second) {
        this.X = first;
        this.Y = second;
    }

    public Pair toPair() {
        return new Pair(X, Y);
    }
}
