// Plain stand-in under an invented name for java.util.concurrent.Callable as Tasks.call runs it.
package results;

public interface ResultProvider {
    Object produce() throws Exception;
}
