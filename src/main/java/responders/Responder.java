/*
 * A single-method interface taking and returning untyped objects, so a lambda can implement it.
 */
package responders;

/** Answers a request with a value. */
public interface Responder {
    Object respond(Object request);
}
