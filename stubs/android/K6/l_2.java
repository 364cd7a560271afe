// Stand-in under an R8 name for kotlin.jvm.functions.Function1 (through UnaryFunction, its other
// invented name): i is invoke.
package K6;

import kotlin.jvm.functions.Function1;

public interface l_2 extends app.functions.UnaryFunction {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
