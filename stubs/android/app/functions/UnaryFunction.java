// Stand-in under an invented name for kotlin.jvm.functions.Function1 (the seller click handler's
// type): it is that interface.
package app.functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
}
