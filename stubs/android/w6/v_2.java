// Stand-in under an R8 name for kotlin.collections.MapsKt: E is hashMapOf, handed on.
package w6;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class v_2 {
    private v_2() {
    }

    public static HashMap E(v6.c_2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.hashMapOf(real);
    }
}
