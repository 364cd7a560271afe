// Stand-in under an R8 name for kotlin.jvm.functions.Function1: i is invoke.
package S6;

import kotlin.jvm.functions.Function1;

public interface j extends Function1<Object, Object> {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
