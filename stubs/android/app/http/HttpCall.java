// Stand-in under an invented name for an HTTP client's call (OkHttp's Call, not served here).
package app.http;

public interface HttpCall {
}
