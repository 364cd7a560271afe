// Stand-in under an invented name for the Runnable that Volley's ExecutorDelivery runs after a
// response is delivered.
package app.action;

public interface PostAction extends Runnable {
}
