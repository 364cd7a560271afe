// Stand-in under an invented name for kotlin.jvm.functions.Function2: it is that interface.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
