// Stand-in under an invented name for kotlin.jvm.functions.Function1: it is that interface, over
// Object (as the suspend lambdas that implement it need).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
