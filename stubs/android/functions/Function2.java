// Stand-in under an invented name for kotlin.jvm.functions.Function2: it is that interface, over
// Object (as the suspend lambdas that implement it need).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
