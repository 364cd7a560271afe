// Stand-in under an R8 name for kotlin.collections.CollectionsKt: Z is getOrNull, i0 is toList, j0
// is toMutableList; each hands on to the real one.
package w6;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    public static Object Z(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List i0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List j0(Collection items) {
        return CollectionsKt.toMutableList(items);
    }
}
