// Stand-in under an invented name for Volley's Response: result is the parsed value.
package app.lifecycle;

public class AccountType {
    public final Object result;

    public AccountType(Object result) {
        this.result = result;
    }
}
