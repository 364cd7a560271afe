// Stand-in under an R8 name for kotlin.Lazy made by kotlin.LazyKt.lazy (synchronized): hands on to
// it; a is getValue. The invented Lazy names (core.LazyHolder, lazy.LazyHolder, ...) extend it.
package v6;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class f_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public f_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    public final Object a() {
        return lazy.getValue();
    }

    @Override
    public final Object getValue() {
        return lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
