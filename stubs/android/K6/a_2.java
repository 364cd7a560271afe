// Stand-in under an R8 name for kotlin.jvm.functions.Function0: a is invoke.
package K6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
