// Stand-in under an R8 name for kotlin.jvm.functions.Function1: i is invoke.
package K6;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
