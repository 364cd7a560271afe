// Stand-in under an invented name for kotlin.Lazy (kotlin.LazyKt.lazy): hands on to it through
// v6.f_2.
package core;

import kotlin.jvm.functions.Function0;

public class LazyHolder extends v6.f_2 {
    public LazyHolder(Function0<?> initializer) {
        super(initializer);
    }
}
