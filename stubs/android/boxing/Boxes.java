// Stand-in under an invented name for kotlin.coroutines.jvm.internal.Boxing: hands on to it.
package boxing;

import kotlin.coroutines.jvm.internal.Boxing;

public final class Boxes {
    private Boxes() {
    }

    public static Integer box(int value) {
        return Boxing.boxInt(value);
    }
}
