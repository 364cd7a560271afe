// Stand-in under an invented name for kotlin.Lazy (kotlin.LazyKt.lazy): hands on to it through
// v6.f_2.
package app.core;

import kotlin.jvm.functions.Function0;

public class LazyValue extends v6.f_2 {
    public LazyValue(Function0<?> initializer) {
        super(initializer);
    }
}
